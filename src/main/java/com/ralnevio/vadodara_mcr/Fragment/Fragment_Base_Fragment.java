/*
 * A base fragment that gives subclasses shared helpers: a long toast, a connectivity check, a
 * full-screen error dialog whose button closes the host activity, an empty test for an EditText,
 * and Bitmap-to-Base64 encoding. The helpers keep no state between calls. The helpers that call
 * getActivity() assume the fragment is attached, since they use its result without a null check.
 */
package com.ralnevio.vadodara_mcr.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ralnevio.vadodara_mcr.R;

import java.io.ByteArrayOutputStream;

public class Fragment_Base_Fragment extends Fragment {

    /**
     * Timeouts are in milliseconds: 1000 × 100 = 100,000 ms (100 s) to connect and 1000 × 150 =
     * 150,000 ms (150 s) to read.
     */
    public static final int CONNECTION_TIMEOUT = 1000 * 100;
    public static final int READ_TIMEOUT = 1000 * 150;
    private ProgressDialog progressDialog;
    Typeface tf;
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    /**
     * ---------------------------------------------------------------------
     * |	toast	 												|
     * |	Description	: To show quick information					|
     * |	Input		: String message your message 					|
     * |	Output		: To display quick information					|
     * ---------------------------------------------------------------------
     */

    public void toast(String message)
    {
        Toast.makeText(getActivity(),message, Toast.LENGTH_LONG).show();
    }


    /**
     * ---------------------------------------------------------------------
     * |	isNetworkAvailable	 												|
     * |	Description	: check to network availability					|
     * |	Output		: display current status to network					|
     * ---------------------------------------------------------------------
     */

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = null;
        NetworkInfo activeNetworkInfo = null;
        try {
            connectivityManager
                    = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active, which the return below
            // treats as offline.
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException ex) {
            // without permission to read the network state, report no network
            return false;
        }
        // A network that is still connecting counts as available, so true does not promise a
        // usable connection yet.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }



    /**

     ---------------------------------------------------------------------
     |	error_dialog	 											|
     |	Description	: Show error in the dialog form		   			|
     |	Output		: Closes the activity on go back	 					|
     ---------------------------------------------------------------------
     */

    public void error_dialog(Context context, String message) {


        // The app theme with a transparent window background leaves only the layout's own views
        // visible. Because the dialog is not cancelable, back and outside touches are ignored, and
        // the go-back text is the only way out.
        final Dialog dialog = new Dialog(context, R.style.AppTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_empty);
        dialog.setCancelable(false);

        // Both ids must exist in dialog_empty, or the setText and setOnClickListener calls below
        // throw a NullPointerException.
        TextView txt_go_back = (TextView) dialog.findViewById(R.id.txt_go_back);
        TextView txt_no_data = (TextView) dialog.findViewById(R.id.txt_no_data);
        txt_no_data.setText(message);


        txt_go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                dialog.cancel();
                // This finishes the activity the fragment is attached to, which need not be the
                // context the dialog was built with.
                getActivity().finish();
            }
        });


        dialog.show();

    }

    /**

     ---------------------------------------------------------------------
     |	isempty_edittext	 											|
     |	Description	: check whether the edit text is empty	   			|
     |	Output		: Return true if the edit text is empty				 					|
     ---------------------------------------------------------------------
     */


    protected boolean isempty_edittext(EditText editText) {
        // Whitespace counts as content, so a field holding only spaces is reported as not empty.
        return editText.getText().length() == 0 && editText.getText().toString().equalsIgnoreCase("");

    }



    /**
     * Compresses into memory, then Base64-encodes with DEFAULT flags, which insert a line break
     * every 76 characters. Quality runs from 0 to 100 and is ignored by lossless formats such as
     * PNG.
     */
    public static String encodeToBase64(Bitmap image, Bitmap.CompressFormat compressFormat, int quality)
    {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        image.compress(compressFormat, quality, byteArrayOS);
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT);
    }

}
