package com.ralnevio.vadodara_mcr;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Base_Activity extends AppCompatActivity {

    /**
     * ---------------------------------------------------------------------
     * |	toast	 												|
     * |	Description	: To show quick information					|
     * ---------------------------------------------------------------------
     */
    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * ---------------------------------------------------------------------
     * |	isNetworkAvailable	 												|
     * |	Description	: check to network availability					|
     * ---------------------------------------------------------------------
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException ex) {
            // without permission to read the network state, report no network
            return false;
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Hides the keyboard for whichever view has focus; does nothing when nothing has focus.
     */
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }
}
