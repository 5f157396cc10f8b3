/*
 * Lists tadipad_get_set search results in a RecyclerView, each row showing police station, name,
 * address, section, end date, order number with date, start date and remarks as two-colour HTML
 * text. The caller's list is kept in a static field that getItemCount and onBindViewHolder read by
 * position. Tapping a row starts Mcr_check_Activity with the record's tadipar id as both id and
 * number. Unlike the other adapters in this package, rows here get no map click listener. Label
 * and value colours come from MainActivity's static fields at each bind.
 */
package com.ralnevio.vadodara_mcr.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnevio.vadodara_mcr.MainActivity;
import com.ralnevio.vadodara_mcr.Mcr_check_Activity;
import com.ralnevio.vadodara_mcr.R;
import com.ralnevio.vadodara_mcr.get_set.tadipad_get_set;

import java.util.ArrayList;

public class tadipad_Adapter extends RecyclerView.Adapter<tadipad_Adapter.ViewHolder> {
    private Context mContext;
    int catt=0;
    /**
     * Static, so the last constructed adapter's list is the one every instance binds and counts.
     */
    public static ArrayList<tadipad_get_set> item_list_add_contact;
    Dialog dialog_edit;

    public tadipad_Adapter(Context c, ArrayList<tadipad_get_set> item_list_add_ontact) {
        this.mContext=c;
        this.item_list_add_contact=item_list_add_ontact;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int  viewType) {
        // row_tadipad_search has eight text views, txt_poli_name_ap through txt_g, which all eight
        // bind lines below need.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tadipad_search,null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int pos) {
        // Every line pairs a localized label in main_color with a value in sub_color; a null value
        // becomes the text "null".
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.poli_sta) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getPoliceStationName() + "</font>"));
        holder.txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.name) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getTadiparName() + "</font>"));
        holder.txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.address) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getTadiparAddress() + "</font>"));
        holder.txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.section) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getSection() + "</font>"));
        // The labels in this block use the q, o, p and h string resources for the end date, order
        // number with date, start date and remarks.
        holder.txt_d.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.q) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getTadipar_EndDate() + "</font>"));
        holder.txt_e.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.o) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getTadipar_No_Date() + "</font>"));
        holder.txt_f.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.p) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getTadipar_StartDate() + "</font>"));
        holder.txt_g.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.h) + " </font><font color=" + MainActivity.sub_color + "> " + item_list_add_contact.get(pos).getRemarks() + "</font>"));

        // The listener uses the pos captured at bind time, so it opens whatever record currently
        // sits at that index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,Mcr_check_Activity.class);
                intent.putExtra("type","Camera");
                // The fixed name value for this list is 18, and both id and number carry the
                // tadipar id.
                intent.putExtra("name","18");
                intent.putExtra("number",item_list_add_contact.get(pos).getTadiparId());
                intent.putExtra("id",item_list_add_contact.get(pos).getTadiparId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fails if the static list has not been set before the RecyclerView queries it.
        return item_list_add_contact.size();
    }

    /**
     * Checks installation by calling getPackageInfo: success gives true, and NameNotFoundException
     * gives false.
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
     * Caches eight text views and the map icon per inflated row, so binding does no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_poli_name_ap,txt_a,txt_b,txt_c,txt_d,txt_e,txt_f,txt_g;
        ImageView img_map;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_name_ap=itemView.findViewById(R.id.txt_poli_name_ap);
            txt_a=itemView.findViewById(R.id.txt_a);
            txt_b=itemView.findViewById(R.id.txt_b);
            txt_c=itemView.findViewById(R.id.txt_c);
            txt_d=itemView.findViewById(R.id.txt_d);
            txt_e=itemView.findViewById(R.id.txt_e);
            txt_f=itemView.findViewById(R.id.txt_f);
            txt_g=itemView.findViewById(R.id.txt_g);
            img_map=itemView.findViewById(R.id.img_map);
        }
    }

}
