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
import com.ralnevio.vadodara_mcr.get_set.Hr_search_get_set;

import java.util.ArrayList;

public class HR_search_Adapter extends RecyclerView.Adapter<HR_search_Adapter.ViewHolder> {
    private Context mContext;
    public static ArrayList<Hr_search_get_set> item_list_add_contact;
    int catt=0;
    Dialog dialog_edit;
    public HR_search_Adapter(Context mContext, ArrayList<Hr_search_get_set> itemList) {
        this.mContext = mContext;
        this.item_list_add_contact = itemList;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap,txt_a;
        ImageView img_map;
        public ViewHolder(View view) {
            super(view);
            txt_poli_name_ap=(TextView)view.findViewById(R.id.txt_poli_name_ap);
            txt_a=(TextView)view.findViewById(R.id.txt_a);
            img_map=(ImageView)view.findViewById(R.id.img_map);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_atakayati_c, null);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(HR_search_Adapter.ViewHolder holder, int pos) {
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">"+mContext.getResources().getString(R.string.police_s)+ " </font>"
                + "<font color=" + MainActivity.sub_color + "> "+ item_list_add_contact.get(pos).getPoliceStationName() + "</font>"));

        holder.txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">"+mContext.getResources().getString(R.string.acc_add)+ " </font>"
                + "<font color=" + MainActivity.sub_color + "> "+ item_list_add_contact.get(pos).getAccusedName_Address() + "</font>"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent display_intent = new Intent(mContext, Mcr_check_Activity.class);

                display_intent.putExtra("type", "Camera");
                display_intent.putExtra("name", "2");
                display_intent.putExtra("number", item_list_add_contact.get(pos).HistorySheeterId);
                display_intent.putExtra("id", item_list_add_contact.get(pos).HistorySheeterId);
                mContext.startActivity(display_intent);
            }
        });
        holder.img_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (appInstalledOrNot("com.google.android.apps.maps")) {
                    if(item_list_add_contact.get(pos).getLatitude()==null || item_list_add_contact.get(pos).getLatitude().isEmpty() || item_list_add_contact.get(pos).getLatitude().equals("null")) {
                        Toast.makeText(mContext, "Lat Long Not Available", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        String lat= item_list_add_contact.get(pos).getLatitude();
                        String longu= item_list_add_contact.get(pos).getLongitude();
                        String uri = "http://maps.google.com/maps?q=loc:" + lat + "," + longu + " ()";
                        Intent gmmIntentUri = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        gmmIntentUri.setPackage("com.google.android.apps.maps");
                        if (gmmIntentUri.resolveActivity(mContext.getPackageManager()) != null) {
                            mContext.startActivity(gmmIntentUri);
                        }
                    }
                } else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.google_map_toast), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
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
    @Override
    public int getItemCount() {
        return item_list_add_contact.size();
    }
}
