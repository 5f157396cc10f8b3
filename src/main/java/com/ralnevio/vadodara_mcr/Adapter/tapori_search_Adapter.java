/*
 * Binds tapori search results to row_tapori rows in a RecyclerView. Each row shows police station,
 * name and address as two-colour HTML text, loads the record's photo with Glide, and handles three
 * taps: the photo opens an enlarged view, the row opens Mcr_check_Activity for the record, and the
 * map icon opens the record's coordinates in the Google Maps app. The result list is held in a
 * static field that the constructor sets, and onBindViewHolder and getItemCount both read it.
 * Colours come from MainActivity's static main_color and sub_color.
 */
package com.ralnevio.vadodara_mcr.Adapter;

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

import com.bumptech.glide.Glide;
import com.ralnevio.vadodara_mcr.MainActivity;
import com.ralnevio.vadodara_mcr.Mcr_check_Activity;
import com.ralnevio.vadodara_mcr.R;
import com.ralnevio.vadodara_mcr.get_set.tapori_search_get_set;

import java.util.ArrayList;

public class tapori_search_Adapter extends RecyclerView.Adapter<tapori_search_Adapter.ViewHolder> {

    /**
     * Static, so every instance of this adapter reads whichever list the most recent constructor
     * call stored.
     */
    public static ArrayList<tapori_search_get_set> item_list_add_contact;
    private Context mContext;

    public tapori_search_Adapter(Context mContext, ArrayList<tapori_search_get_set> item_list_add_contact1) {
        this.mContext = mContext;
        item_list_add_contact = item_list_add_contact1;
    }

    @Override
    public tapori_search_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tapori, null);
        return new tapori_search_Adapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final tapori_search_Adapter.ViewHolder holder, final int position) {
        final tapori_search_get_set item = item_list_add_contact.get(position);
        // The label is drawn in main_color and the value in sub_color, giving text like <font
        // color=#0D47A1>label </font><font color=#212121> value</font>. A null value is
        // concatenated as the text "null".
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.poli_sta) + " </font>" + "<font color=" + MainActivity.sub_color + ">" + " " + item.getPoliceStationName() + "</font>"));
        holder.txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.name) + " </font>" + "<font color=" + MainActivity.sub_color + ">" + " " + item.getName() + "</font>"));
        holder.txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.address) + " </font>" + "<font color=" + MainActivity.sub_color + ">" + " " + item.getAddress() + "</font>"));
        // These rows show only three fields. Both views are hidden on every bind, so a recycled
        // row never shows stale text in them.
        holder.txt_c.setVisibility(View.GONE);
        holder.txt_d.setVisibility(View.GONE);

        // The image URL is the image_base_url string resource followed by the record's image name.
        // For example, a name of "a.jpg" is appended directly after the base.
        Glide.with(mContext)
                .load(mContext.getResources().getString(R.string.image_base_url) + item.getImages())
                .into(holder.img_image);
        holder.img_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enlarged view receives the same URL that Glide loaded into the row.
                Ndps_Adapter.show_big_Image(mContext, mContext.getResources().getString(R.string.image_base_url) + item.getImages());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the record's tapori id as both the "number" and "id" extras, together with
                // fixed "type" and "name" values.
                Intent intent = new Intent(mContext, Mcr_check_Activity.class);
                intent.putExtra("type", "Camera");
                intent.putExtra("name", "4");
                intent.putExtra("number", item.getTaporiId());
                intent.putExtra("id", item.getTaporiId());
                mContext.startActivity(intent);
            }
        });
        holder.img_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the Maps app is not installed, only the google_map_toast message is shown.
                if (appInstalledOrNot("com.google.android.apps.maps")) {
                    // A latitude that is null, empty or the literal text "null" counts as missing
                    // and shows the "Lat Long Not Available" toast.
                    if (item.getLatitude() != null && !item.getLatitude().isEmpty() && !item.getLatitude().equals("null")) {
                        String mapUrl = "http://maps.google.com/maps?q=loc:" + item.getLatitude() + "," + item.getLongitude() + " ()";
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mapUrl));
                        // Restricts the intent to the Maps app, so no other viewer or chooser
                        // handles the URL.
                        intent.setPackage("com.google.android.apps.maps");
                        // If nothing resolves the intent, the tap does nothing and no message is
                        // shown.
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
        return item_list_add_contact.size();
    }

    /**
     * Returns true when the package manager finds the package and false when it throws
     * NameNotFoundException.
     */
    private boolean appInstalledOrNot(String uri) {
        try {
            mContext.getPackageManager().getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Looks up the row's views once so that each bind reuses them instead of searching the layout
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap, txt_a, txt_b, txt_c, txt_d;
        ImageView img_image, img_map;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_name_ap = (TextView) itemView.findViewById(R.id.txt_poli_name_ap);
            txt_a = (TextView) itemView.findViewById(R.id.txt_a);
            txt_b = (TextView) itemView.findViewById(R.id.txt_b);
            txt_c = (TextView) itemView.findViewById(R.id.txt_c);
            txt_d = (TextView) itemView.findViewById(R.id.txt_d);
            img_image = (ImageView) itemView.findViewById(R.id.img_image);
            img_map = (ImageView) itemView.findViewById(R.id.img_map);
        }
    }

}
