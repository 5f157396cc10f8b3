// Stand-in for the Alerter library (com.tapadoo.alerter), which no registry here serves:
// shows a plain banner (icon + title) on top of the activity for the given duration.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Alerter {
    private final Activity activity;
    private CharSequence title;
    private long duration = 3000;
    private int backgroundColorRes;
    private int iconRes;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public Alerter setDuration(long milliseconds) {
        this.duration = milliseconds;
        return this;
    }

    public Alerter setBackgroundColor(int colorResId) {
        this.backgroundColorRes = colorResId;
        return this;
    }

    public Alerter setIcon(int iconResId) {
        this.iconRes = iconResId;
        return this;
    }

    /**
     * Unlike the library, this banner has no slide animation and is not dismissed by a tap. It is
     * removed only when the duration runs out.
     */
    public void show() {
        LinearLayout banner = new LinearLayout(activity);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        banner.setPadding(pad, pad, pad, pad);
        if (backgroundColorRes != 0) {
            banner.setBackgroundColor(activity.getResources().getColor(backgroundColorRes, activity.getTheme()));
        }
        if (iconRes != 0) {
            ImageView icon = new ImageView(activity);
            icon.setImageResource(iconRes);
            banner.addView(icon);
        }
        TextView text = new TextView(activity);
        text.setText(title);
        text.setTextColor(Color.WHITE);
        text.setPadding(pad, 0, 0, 0);
        banner.addView(text);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        decor.postDelayed(() -> decor.removeView(banner), duration);
    }
}
