package com.ralnevio.vadodara_mcr.CustomeView;

import android.content.Context;

/**
 * The no-internet message, shown wherever a request needs the network and none is connected.
 */
public class Internet_Dialog {

    public static void showDialog(Context context) {
        General_Dialog.showDialog(context, "No Internet Connection ! Please connect to working internet connection.");
    }
}
