// Stand-in for the Google Maps SDK class of the same name: a camera move, made by CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final CameraPosition position;
    private final LatLngBounds bounds;
    private final int width, height, padding;

    CameraUpdate(CameraPosition position, LatLngBounds bounds, int width, int height, int padding) {
        this.position = position;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    /** The camera after this move; bounds are fitted in width x height pixels less the padding. */
    CameraPosition apply(float density) {
        if (position != null) return position;
        double lngSpan = (bounds.northeast.longitude - bounds.southwest.longitude + 360) % 360;
        double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
        double pixelsPerDegree = Math.min((width - 2.0 * padding) / Math.max(lngSpan, 1e-9),
                (height - 2.0 * padding) / Math.max(latSpan, 1e-9));
        double zoom = Math.log(pixelsPerDegree * 360 / (256 * density)) / Math.log(2);
        return new CameraPosition.Builder().target(bounds.getCenter())
                .zoom((float) Math.max(0, Math.min(21, zoom))).build();
    }
}
