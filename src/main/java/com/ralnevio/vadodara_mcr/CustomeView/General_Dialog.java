/*
 * Each call creates and shows a new untitled, full-theme Dialog for one message, and only that
 * dialog's button dismisses it.
 */
package com.ralnevio.vadodara_mcr.CustomeView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralnevio.vadodara_mcr.R;

/**
 * Shows a message in the dialog_empty layout; its button only closes the dialog.
 */
public class General_Dialog {

    public static void showDialog(Context context, String message) {
        final Dialog dialog = new Dialog(context, R.style.AppTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the dialog_empty layout's own background show in
        // place of the theme's.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_empty);
        ((TextView) dialog.findViewById(R.id.txt_no_data)).setText(message);
        dialog.findViewById(R.id.txt_go_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
