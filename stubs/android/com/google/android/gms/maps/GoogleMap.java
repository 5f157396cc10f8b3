// Stand-in for the Google Maps SDK class of the same name (the real map is drawn by Google Play services):
// keeps camera, listeners and markers; its view (a FrameLayout, no tiles) shows each marker as a tappable
// ImageView (tag: the Marker, content description: its title) and the shown info window (tag "info_window").
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    final FrameLayout view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition.Builder().target(new LatLng(0, 0)).zoom(2).build();
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnCameraIdleListener cameraIdleListener;
    private InfoWindowAdapter infoWindowAdapter;
    private View infoWindow;
    private View infoWindowAnchor;

    GoogleMap(Context context) {
        view = new FrameLayout(context) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                Projection projection = getProjection();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    boolean isWindow = child == infoWindow;
                    Point p = projection.toScreenLocation(((Marker) (isWindow ? infoWindowAnchor : child).getTag()).getPosition());
                    int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
                    int y = isWindow ? infoWindowAnchor.getTop() - h : p.y - h;  // markers stand on their point
                    child.layout(p.x - w / 2, y, p.x - w / 2 + w, y + h);
                }
            }

            @Override
            public void onViewRemoved(View child) {
                super.onViewRemoved(child);
                if (child == infoWindowAnchor) hideInfoWindow();
            }
        };
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * The flag is ignored here: no location layer is drawn and no permission is checked. The SDK
     * throws SecurityException when location permission is missing.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return new Projection(camera, view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels,
                view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels, metrics.density);
    }

    /** Moves the camera at once, then tells the camera-idle listener (posted, as the map does). */
    public void moveCamera(CameraUpdate update) {
        camera = update.apply(view.getResources().getDisplayMetrics().density);
        view.requestLayout();
        mainHandler.post(() -> {
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView icon = new ImageView(view.getContext());
        if (options.getIcon() != null) options.getIcon().applyTo(icon);
        else icon.setImageResource(android.R.drawable.ic_menu_mylocation);
        Marker marker = new Marker(icon, options);
        icon.setOnClickListener(v -> onMarkerTapped(marker, icon));
        view.addView(icon, view.getChildCount() - (infoWindow != null ? 1 : 0), wrap());  // the info window stays on top
        return marker;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    private void onMarkerTapped(Marker marker, View markerView) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
        hideInfoWindow();
        View content = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (content == null && infoWindowAdapter != null) content = infoWindowAdapter.getInfoContents(marker);
        if (content == null) {
            if (marker.getTitle() == null) return;
            TextView text = new TextView(view.getContext());
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            content = text;
        }
        if (content.getParent() != null) ((ViewGroup) content.getParent()).removeView(content);
        FrameLayout window = new FrameLayout(view.getContext());
        window.setTag("info_window");
        window.setBackgroundColor(Color.WHITE);
        // The content stays a live view here, so its child views can take taps. The SDK renders an
        // info window as an image and reports only a click on the whole window.
        window.addView(content, wrap());
        window.setOnClickListener(v -> {
            if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
        });
        infoWindow = window;
        infoWindowAnchor = markerView;
        view.addView(window, wrap());
    }

    private static FrameLayout.LayoutParams wrap() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void hideInfoWindow() {
        View window = infoWindow;
        infoWindow = null;
        infoWindowAnchor = null;
        if (window != null) view.removeView(window);
    }
}
