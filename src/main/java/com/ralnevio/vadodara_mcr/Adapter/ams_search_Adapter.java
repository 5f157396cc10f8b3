/*
 * Shows ams_search_get_set records as row_ams_search cards with six two-colour HTML lines: police
 * station, name, address, ArmedLicence, ArmesDetails and ArmesNumber. The records come from a
 * static list that the constructor replaces. Tapping a card starts Mcr_check_Activity with
 * ArmesNumber and ArmedLicence as extras. Tapping the map icon opens the record's coordinates in
 * the maps app, but only after appInstalledOrNot confirms the app is installed and a latitude is
 * present.
 */
package com.ralnevio.vadodara_mcr.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnevio.vadodara_mcr.MainActivity;
import com.ralnevio.vadodara_mcr.Mcr_check_Activity;
import com.ralnevio.vadodara_mcr.R;
import com.ralnevio.vadodara_mcr.get_set.ams_search_get_set;

import java.util.ArrayList;

public class ams_search_Adapter extends RecyclerView.Adapter<ams_search_Adapter.ViewHolder> {

      /**
       * Static, so all instances share it; each constructor call replaces it.
       */
      public static ArrayList<ams_search_get_set> item_list_add_contact;
      private Context mContext;
      Dialog dialog_edit;
      int catt = 0;

    public ams_search_Adapter(Context mContext, ArrayList<ams_search_get_set> item_list_add_contact1) {
        this.mContext = mContext;
        item_list_add_contact = item_list_add_contact1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; RecyclerView attaches the row later.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ams_search, null);
        ViewHolder holderA = new ViewHolder(v);
        return holderA;
    }


    @Override
    public void onBindViewHolder( final ViewHolder holder,  final int pos) {

        // The label is in main_color and the value, after a space, is in sub_color, the same
        // pattern for all six lines; a null value shows as the text null.
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.poli_sta) + " </font>" + "<font color=" + MainActivity.sub_color + ">" + " " + item_list_add_contact.get(pos).getPoliceStationName() + "</font>"));
        holder.txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.name) + " </font>" + "<font color=" + MainActivity.sub_color + ">" + " " + item_list_add_contact.get(pos).getName() + "</font>"));
        holder.txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.address) + " </font>" + "<font color=" + MainActivity.sub_color + ">" + " " + item_list_add_contact.get(pos).getAddress() + "</font>"));
        holder.txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.am_lic) + " </font>" + "<font color=" + MainActivity.sub_color + ">" + " " + item_list_add_contact.get(pos).getArmedLicence() + "</font>"));
        holder.txt_d.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.am_detail) + " </font>" + "<font color=" + MainActivity.sub_color + ">" + " " + item_list_add_contact.get(pos).getArmesDetails() + "</font>"));
        holder.txt_e.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.ams_number) + " </font>" + "<font color=" + MainActivity.sub_color + ">" + " " + item_list_add_contact.get(pos).getArmesNumber()+ "</font>"));
        // Listeners are set again on each bind, so a recycled row acts on its latest bound record.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, Mcr_check_Activity.class);
                intent.putExtra("type", "Camera");
                // name is the fixed code 3; number gets ArmesNumber and id gets ArmedLicence.
                intent.putExtra("name", "3");
                intent.putExtra("number", item_list_add_contact.get(pos).getArmesNumber());
                intent.putExtra("id", item_list_add_contact.get(pos).getArmedLicence());
                mContext.startActivity(intent);
            }
        });
        holder.img_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the maps package is not installed, control falls to the google_map_toast
                // message and nothing is launched.
                if (appInstalledOrNot("com.google.android.apps.maps")) {
                    // The latitude must be non-null, non-empty and not the literal text null; the
                    // longitude is used as is. A missing latitude shows the Lat Long Not Available
                    // toast.
                    if (item_list_add_contact.get(pos).getLatitude() != null && !item_list_add_contact.get(pos).getLatitude().isEmpty() && !item_list_add_contact.get(pos).getLatitude().equals("null")) {
                        // For latitude 22.3 and longitude 73.1, the query becomes q=loc:22.3,73.1
                        // followed by a space and an empty pair of parentheses.
                        String strUri = "http://maps.google.com/maps?q=loc:" + item_list_add_contact.get(pos).getLatitude()+ "," + item_list_add_contact.get(pos).getLongitude()+ " (" + "" + ")";
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUri));
                        // setPackage limits the ACTION_VIEW intent to the maps app instead of
                        // letting the system pick a handler.
                        intent.setPackage("com.google.android.apps.maps");
                        // resolveActivity returns null when no activity can take the intent, and
                        // startActivity would then throw ActivityNotFoundException, so the launch
                        // is skipped without a message.
                        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                            mContext.startActivity(intent);
                        }
                    } else {
                        Toast.makeText(mContext, "Lat Long Not Available", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.google_map_toast), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override

    public int getItemCount() {
        // The static list must be non-null before the RecyclerView asks for the count.
        return item_list_add_contact.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap, txt_a, txt_b,txt_c,txt_d,txt_e;
        ImageView img_map;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_name_ap = (TextView) itemView.findViewById(R.id.txt_poli_name_ap);
            txt_a = (TextView) itemView.findViewById(R.id.txt_a);
            txt_b = (TextView) itemView.findViewById(R.id.txt_b);
            txt_c = (TextView) itemView.findViewById(R.id.txt_c);
            txt_d = (TextView) itemView.findViewById(R.id.txt_d);
            txt_e = (TextView) itemView.findViewById(R.id.txt_e);
            img_map = (ImageView) itemView.findViewById(R.id.img_map);
        }


    }

    /**
     * Returns true when getPackageInfo finds the package; a NameNotFoundException means it is not
     * installed and yields false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = mContext.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

}
