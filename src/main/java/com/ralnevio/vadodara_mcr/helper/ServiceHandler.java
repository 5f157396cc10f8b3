package com.ralnevio.vadodara_mcr.helper;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Makes one blocking HTTP call and returns the response body, or null when the call fails.
 * Must run off the main thread.
 */
public class ServiceHandler {
    public final static int GET = 1;
    public final static int POST = 2;

    public String makeServiceCall(String url, int method) {
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpResponse httpResponse = method == POST ? httpClient.execute(new HttpPost(url)) : httpClient.execute(new HttpGet(url));
            return EntityUtils.toString(httpResponse.getEntity());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
