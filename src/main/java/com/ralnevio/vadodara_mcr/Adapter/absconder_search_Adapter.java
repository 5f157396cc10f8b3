/*
 * Binds absconder_search_get_set records from a static list into row_absconder_search cards. Each
 * card shows the police station, name, address and PosteGunaNumber as two-colour HTML lines.
 * Tapping a card starts Mcr_check_Activity with the record's PosteGunaNumber and NastaFarata_Id in
 * its extras. A helper asks PackageManager whether a given package is installed.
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

import androidx.recyclerview.widget.RecyclerView;

import com.ralnevio.vadodara_mcr.MainActivity;
import com.ralnevio.vadodara_mcr.Mcr_check_Activity;
import com.ralnevio.vadodara_mcr.R;
import com.ralnevio.vadodara_mcr.get_set.absconder_search_get_set;

import java.util.ArrayList;

public class absconder_search_Adapter extends RecyclerView.Adapter<absconder_search_Adapter.ViewHolder> {

      /**
       * Static, so all instances share it; each constructor call replaces it.
       */
      public static ArrayList<absconder_search_get_set> item_list_add_contact;
      private Context mContext;
      Dialog dialog_edit;
      int catt = 0;

    public absconder_search_Adapter(Context mContext, ArrayList<absconder_search_get_set> item_list_add_contact1) {
        this.mContext = mContext;
        item_list_add_contact = item_list_add_contact1;
    }

    @Override
    public absconder_search_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; RecyclerView attaches the row after the holder is returned.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_absconder_search, null);
        absconder_search_Adapter.ViewHolder holderA = new absconder_search_Adapter.ViewHolder(v);
        return holderA;
    }


    @Override
    public void onBindViewHolder( final absconder_search_Adapter.ViewHolder holder,  final int pos) {

        // The label is in main_color and the value, after a space, is in sub_color, the same
        // pattern as the lines below; a null getter result shows as the text null.
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.poli_sta) + " </font>" + "<font color=" + MainActivity.sub_color + ">" + " " + item_list_add_contact.get(pos).getPoliceStationName() + "</font>"));
        holder.txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.name) + " </font>" + "<font color=" + MainActivity.sub_color + ">" + " " + item_list_add_contact.get(pos).getName() + "</font>"));
        holder.txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.address) + " </font>" + "<font color=" + MainActivity.sub_color + ">" + " " + item_list_add_contact.get(pos).getAddress() + "</font>"));
        // The label here comes from the n string resource, and the value is PosteGunaNumber.
        holder.txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.n) + " </font>" + "<font color=" + MainActivity.sub_color + ">" + " " + item_list_add_contact.get(pos).getPosteGunaNumber() + "</font>"));

        // The listener is set again on each bind, so a recycled row opens the record at its latest
        // bound position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, Mcr_check_Activity.class);
                intent.putExtra("type", "Camera");
                // name is the fixed code 15; number and id come from two different fields of the
                // record.
                intent.putExtra("name", "15");
                intent.putExtra("number", item_list_add_contact.get(pos).getPosteGunaNumber());
                intent.putExtra("id", item_list_add_contact.get(pos).getNastaFarata_Id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override

    public int getItemCount() {
        // The static list must be non-null before the RecyclerView asks for the count.
        return item_list_add_contact.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap, txt_a, txt_b,txt_c,txt_d;
        ImageView img_map;
        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_name_ap = (TextView) itemView.findViewById(R.id.txt_poli_name_ap);
            txt_a = (TextView) itemView.findViewById(R.id.txt_a);
            txt_b = (TextView) itemView.findViewById(R.id.txt_b);
            txt_c = (TextView) itemView.findViewById(R.id.txt_c);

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
