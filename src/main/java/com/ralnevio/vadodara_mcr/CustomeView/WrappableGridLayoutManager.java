package com.ralnevio.vadodara_mcr.CustomeView;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid whose RecyclerView may wrap its content inside a scrolling parent: GridLayoutManager
 * measures its children itself when the RecyclerView's height is wrap_content.
 */
public class WrappableGridLayoutManager extends GridLayoutManager {

    public WrappableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
