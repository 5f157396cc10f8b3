/*
 * Stores itself statically for getInstance. The Volley queue is created on first use from the
 * application context, so it outlives any activity, and every later request joins that same queue.
 */
package com.ralnevio.vadodara_mcr.helper;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the one Volley request queue the map's layer loads go through.
 */
public class KayaApplication extends Application {
    private static KayaApplication mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized KayaApplication getInstance() {
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        mRequestQueue.add(req);
    }
}
