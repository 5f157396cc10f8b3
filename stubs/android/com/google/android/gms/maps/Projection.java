// Stand-in for the Google Maps SDK class of the same name: a snapshot of the camera that maps
// lat/lng linearly to view pixels (256 dp per 360 degrees at zoom 0, doubling with each zoom level).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final LatLng target;
    private final double pixelsPerDegree;
    private final int width, height;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.target = camera.target;
        this.pixelsPerDegree = 256 * density * Math.pow(2, camera.zoom) / 360;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng p) {
        double dLng = ((p.longitude - target.longitude) % 360 + 540) % 360 - 180;
        return new Point((int) Math.round(width / 2.0 + dLng * pixelsPerDegree),
                (int) Math.round(height / 2.0 - (p.latitude - target.latitude) * pixelsPerDegree));
    }

    public VisibleRegion getVisibleRegion() {
        double halfLat = height / 2.0 / pixelsPerDegree, halfLng = width / 2.0 / pixelsPerDegree;
        double west = halfLng >= 180 ? -180 : target.longitude - halfLng;
        double east = halfLng >= 180 ? Math.nextDown(180.0) : target.longitude + halfLng;
        return new VisibleRegion(new LatLngBounds(new LatLng(target.latitude - halfLat, west),
                new LatLng(target.latitude + halfLat, east)));
    }
}
