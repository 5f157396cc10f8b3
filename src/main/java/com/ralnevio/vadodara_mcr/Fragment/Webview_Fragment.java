/*
 * Builds a bare WebView as the fragment's entire view and loads the web_url string resource; the
 * plain WebViewClient keeps link navigation inside that view instead of handing it to a browser.
 */
package com.ralnevio.vadodara_mcr.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralnevio.vadodara_mcr.R;

/**
 * Shows the records server's web page inside the sub page.
 */
public class Webview_Fragment extends Fragment_Base_Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getString(R.string.web_url));
        return webView;
    }
}
