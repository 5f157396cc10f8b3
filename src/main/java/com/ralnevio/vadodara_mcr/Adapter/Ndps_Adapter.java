/*
 * Fills a RecyclerView with one card per ndps_search_get_set record, showing its police station,
 * accused name, address and register number as two-colour HTML text, plus a thumbnail loaded by
 * Glide. The records live in a static list that the constructor replaces and that binding, the
 * click handlers and getItemCount all read. Tapping the thumbnail opens show_big_Image with the
 * same URL, and tapping the row starts Mcr_check_Activity with the record's NDPSID in its extras.
 */
package com.ralnevio.vadodara_mcr.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralnevio.vadodara_mcr.MainActivity;
import com.ralnevio.vadodara_mcr.Mcr_check_Activity;
import com.ralnevio.vadodara_mcr.R;
import com.ralnevio.vadodara_mcr.get_set.ndps_search_get_set;

import java.util.ArrayList;

public class Ndps_Adapter extends RecyclerView.Adapter<Ndps_Adapter.ViewHolder> {

      /**
       * Static, so every Ndps_Adapter instance shares it: constructing a new adapter replaces the
       * list that older instances also read.
       */
      public static ArrayList<ndps_search_get_set> item_list_add_contact;
      private Context mContext;
      Dialog dialog_add,dialog_edit;
      int catt = 0;

    public Ndps_Adapter(Context mContext, ArrayList<ndps_search_get_set> item_list_add_contact1) {
        this.mContext = mContext;
        item_list_add_contact = item_list_add_contact1;
    }

    @Override
    public Ndps_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row is not attached here; RecyclerView attaches it
        // after the holder is returned.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tapori, null);
        Ndps_Adapter.ViewHolder holderA = new Ndps_Adapter.ViewHolder(v);
        return holderA;
    }


    @Override
    public void onBindViewHolder( final Ndps_Adapter.ViewHolder holder,  final int position) {

        // Each line is two font spans: the label resource in MainActivity.main_color, then a space
        // and the value in MainActivity.sub_color. For example, label Name and value X give Name
        // in the first colour and " X" in the second. A null value is concatenated as the text
        // null.
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.poli_sta) + " </font>" + "<font color=" + MainActivity.sub_color + ">" + " " + item_list_add_contact.get(position).getPoliceStationName() + "</font>"));
        holder.txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.name) + " </font>" + "<font color=" + MainActivity.sub_color + ">" + " " + item_list_add_contact.get(position).getAccusedName() + "</font>"));
        holder.txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.address) + " </font>" + "<font color=" + MainActivity.sub_color + ">" + " " + item_list_add_contact.get(position).getAddress() + "</font>"));
        holder.txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + mContext.getResources().getString(R.string.guna_number) + " </font>" + "<font color=" + MainActivity.sub_color + ">" + " " + item_list_add_contact.get(position).getGunhaRegisterNumber() + "</font>"));
        // Set on every bind, so recycled rows never show the fourth text line or the map icon.
        holder.txt_d.setVisibility(View.GONE);
        holder.img_map.setVisibility(View.GONE);

        // The URL is the image_base_url string resource followed by the record's image name; the
        // thumbnail click below rebuilds the same URL.
        Glide.with(mContext)
                .load(mContext.getResources().getString(R.string.image_base_url) + item_list_add_contact.get(position).getImage())
                .into(holder.img_image);
        holder.img_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show_big_Image(mContext, mContext.getResources().getString(R.string.image_base_url) + item_list_add_contact.get(position).getImage());
            }
        });
        // position is captured at bind time and used at click time to pick the record whose id is
        // sent.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, Mcr_check_Activity.class);
                // name carries the fixed code 21, and both number and id carry the NDPSID.
                intent.putExtra("type", "Camera");
                intent.putExtra("name", "21");
                intent.putExtra("number", item_list_add_contact.get(position).getNDPSID());
                intent.putExtra("id", item_list_add_contact.get(position).getNDPSID());
                mContext.startActivity(intent);
            }
        });
    }

    @Override

    public int getItemCount() {
        // The static list must be set before the RecyclerView asks for the count.
        return item_list_add_contact.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap, txt_a, txt_b,txt_c,txt_d;
        ImageView img_image,img_map;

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

    /**
     * Static, so it can be called without an adapter instance; each call builds and shows a new
     * Dialog.
     */
    public static void show_big_Image(Context mContext, String image_url) {
        final Dialog dialog_add = new Dialog(mContext, R.style.AppTheme);
        // The title feature has to be requested before setContentView, because Android rejects
        // feature requests once content is added.
        dialog_add.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_add.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_add.setContentView(R.layout.dialog_image);
        // Being cancelable lets the back key dismiss the dialog; img_close below does the same on
        // screen.
        dialog_add.setCancelable(true);

        ImageView profile_big_image = dialog_add.findViewById(R.id.img_big_image);
        ImageView img_close = dialog_add.findViewById(R.id.img_close);
        // If the URL fails to load, Glide shows the icon drawable instead.
        Glide.with(mContext).load(image_url)
                .error(R.drawable.icon).into(profile_big_image);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_add.dismiss();
            }
        });
        dialog_add.show();
    }
}
