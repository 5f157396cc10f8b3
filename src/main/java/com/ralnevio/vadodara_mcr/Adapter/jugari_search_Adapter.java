/*
 * Lists jugari_get_set search results in a RecyclerView, one row per record showing police
 * station, name and address as two-colour HTML text. The caller passes the list to the
 * constructor, which stores it in a static field that getItemCount and onBindViewHolder then read
 * by position. Tapping a row opens Mcr_check_Activity for that record's jugari id. Tapping the map
 * icon opens the record's coordinates in the maps package when it is installed and a latitude is
 * present, and shows a toast otherwise.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnevio.vadodara_mcr.MainActivity;
import com.ralnevio.vadodara_mcr.Mcr_check_Activity;
import com.ralnevio.vadodara_mcr.R;
import com.ralnevio.vadodara_mcr.get_set.jugari_get_set;

import java.util.ArrayList;

public class jugari_search_Adapter extends RecyclerView.Adapter<jugari_search_Adapter.ViewHolder> {
    private Context mContext;
    int catt=0;
    /**
     * Static, so every instance of this adapter shares one list and the most recent constructor
     * call decides what all of them display.
     */
    public static ArrayList<jugari_get_set> item_list_add_contact;
    Dialog dialog_edit;

    /**
     * Keeps the caller's list itself rather than a copy, so changes the caller makes later show up
     * after the adapter is notified.
     */
    public jugari_search_Adapter(Context c, ArrayList<jugari_get_set> item_list_add_ontact) {
        this.mContext=c;
        this.item_list_add_contact=item_list_add_ontact;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int  viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mcr_search,null);
        return new jugari_search_Adapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int pos) {
        // Each line is built as HTML: the localized label in MainActivity.main_color, then the
        // value in MainActivity.sub_color; a null value is concatenated as the text "null".
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color="+ MainActivity.main_color+">"+mContext.getResources().getString(R.string.poli_sta)+" </font><font color="+MainActivity.sub_color+"> "+item_list_add_contact.get(pos).getPoliceStationName() +"</font>"));
        holder.txt_a.setText(Html.fromHtml("<font color="+MainActivity.main_color+">"+mContext.getResources().getString(R.string.name)+" </font><font color="+MainActivity.sub_color+"> "+item_list_add_contact.get(pos).getAccuse_Name()+"</font>"));
        holder.txt_b.setText(Html.fromHtml("<font color="+MainActivity.main_color+">"+mContext.getResources().getString(R.string.address)+" </font><font color="+MainActivity.sub_color+"> "+item_list_add_contact.get(pos).getAddress()+"</font>"));
        // This row layout is shared with notorias_Adapter, and only three lines are filled here,
        // so the last two text views are hidden to avoid showing empty lines.
        holder.txt_c.setVisibility(View.GONE);
        holder.txt_d.setVisibility(View.GONE);

        // The listener captures pos at bind time and reads the list at that index when clicked, so
        // the list must not change without the adapter being notified.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,Mcr_check_Activity.class);
                intent.putExtra("type","Camera");
                // A fixed value that differs among the adapters in this package (7 here, 1, 17 and
                // 18 in the others), sent together with the record's id.
                intent.putExtra("name","7");
                // Both extras carry the same jugari id, because this record type has no separate
                // check number.
                intent.putExtra("number",item_list_add_contact.get(pos).getJugariId());
                intent.putExtra("id",item_list_add_contact.get(pos).getJugariId());
                mContext.startActivity(intent);
            }
        });

        holder.img_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked first so that a missing maps package produces a toast instead of an
                // intent that nothing would handle.
                boolean isAppInstalled = appInstalledOrNot("com.google.android.apps.maps");
                if(isAppInstalled) {
                    // Only the latitude is checked; it is rejected when null, empty, or the
                    // literal text "null".
                    if(item_list_add_contact.get(pos).getLatitude()!=null && !item_list_add_contact.get(pos).getLatitude().isEmpty() && !item_list_add_contact.get(pos).getLatitude().equals("null")) {
                        String mapUrl = "http://maps.google.com/maps?q=loc:" + item_list_add_contact.get(pos).getLatitude() + "," + item_list_add_contact.get(pos).getLongitude() + " ()";
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(mapUrl));
                        intent.setPackage("com.google.android.apps.maps");

                        // If no activity resolves the intent, the tap does nothing at all, with no
                        // toast.
                        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                            mContext.startActivity(intent);
                        }
                    } else
                        Toast.makeText(mContext, "Lat Long Not Available", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.google_map_toast), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Throws if the static list is still null when RecyclerView asks for the count.
        return item_list_add_contact.size();
    }

    /**
     * Reports whether the package is installed by asking PackageManager for its info: a
     * NameNotFoundException means absent, so the result is false.
     */
    private boolean appInstalledOrNot(String uri){
        PackageManager packageManager = mContext.getPackageManager();
        boolean app_installed = false;
        try{
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }

        catch (PackageManager.NameNotFoundException e){
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Looks up the row's views once per inflated row, so binding only sets text and listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_poli_name_ap,txt_a,txt_b,txt_c,txt_d;
        ImageView img_map;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_name_ap=itemView.findViewById(R.id.txt_poli_name_ap);
            txt_a=itemView.findViewById(R.id.txt_a);
            txt_b=itemView.findViewById(R.id.txt_b);
            txt_c=itemView.findViewById(R.id.txt_c);
            txt_d=itemView.findViewById(R.id.txt_d);
            img_map=itemView.findViewById(R.id.img_map);
        }
    }

}
