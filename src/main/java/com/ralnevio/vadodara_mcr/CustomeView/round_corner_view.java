/*
 * An image view that clips everything it draws to a rounded rectangle. Each draw renders the
 * normal ImageView content into an offscreen ARGB bitmap. It then punches out the four corners
 * with a cached alpha mask whose opaque pixels lie outside the rounded shape, and copies the
 * result onto the real canvas. The mask is rebuilt only when the canvas size changes. The corner
 * radius is fixed at 6.5dp and converted to pixels once, in init.
 */
package com.ralnevio.vadodara_mcr.CustomeView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class round_corner_view extends ImageView {
    private Paint paint;
    private Paint maskPaint;
    private float cornerRadius;
    private Bitmap maskBitmap;

    private static final float CORNER_RADIUS = 6.5f;

    public round_corner_view(Context context) {
        super(context);
        init(context, null, 0);
    }

    public round_corner_view(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public round_corner_view(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Converts 6.5dp to pixels using the display density, for example 6.5 × 2.0 = 13px on a
        // density-2 screen.
        cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS,
                context.getResources().getDisplayMetrics());

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // FILTER_BITMAP_FLAG smooths the mask bitmap where it is sampled. Both paints are reused
        // on every draw.
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // DST_OUT keeps the image where the mask is clear and cuts it where the mask is opaque
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        setWillNotDraw(false); // enable draw()
    }

    @Override
    public void draw(Canvas canvas) {
        // A new full-size ARGB_8888 bitmap is allocated on every draw at 4 bytes per pixel, for
        // example 400 × 300 × 4 = 480,000 bytes per frame.
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(bitmap);
        // The image is drawn offscreen first so the mask can erase its corners before anything
        // reaches the real canvas.
        super.draw(offscreenCanvas);

        // Create the mask bitmap, again when the view's size has changed
        if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth() || maskBitmap.getHeight() != canvas.getHeight()) {
            // The mask depends only on size and the fixed radius, so a same-size redraw reuses it.
            maskBitmap = createMask(canvas.getWidth(), canvas.getHeight());
        }

        // Cut away the corners
        offscreenCanvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);

        // Draw the bitmap onto the canvas
        canvas.drawBitmap(bitmap, 0f, 0f, paint);
    }

    private Bitmap createMask(int width, int height) {
        // ALPHA_8 keeps only alpha, which is all that DST_OUT reads from the source.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);

// Draw the entire mask as white
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, width, height, paint);

// Clear the rounded interior, leaving only the corners
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The rectangle covers the whole view, so only the four wedges outside each corner arc
        // stay opaque.
        RectF rect = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);



        return mask;
    }
}
