// Stand-in for the Google Maps SDK class of the same name: a marker on the stand-in map,
// shown as a view of the map's view (the view's tag is this marker).
package com.google.android.gms.maps.model;

import android.view.View;
import android.view.ViewGroup;

public final class Marker {
    private final View view;
    private LatLng position;
    private final String title;
    private final String snippet;

    /** Made by the stand-in map for a view it shows. */
    public Marker(View view, MarkerOptions options) {
        this.view = view;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        view.setTag(this);
        view.setContentDescription(title);
        setVisible(options.isVisible());
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        view.requestLayout();
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public boolean isVisible() {
        return view.getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void remove() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) parent.removeView(view);
    }
}
