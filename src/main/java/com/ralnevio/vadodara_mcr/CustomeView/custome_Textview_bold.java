/*
 * A text view that loads a bold Roboto font from the app's assets and applies it as its typeface
 * when it is created from layout attributes.
 */
package com.ralnevio.vadodara_mcr.CustomeView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class custome_Textview_bold extends AppCompatTextView {
    public custome_Textview_bold(Context context) {
        super(context);
    }

    public custome_Textview_bold(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public custome_Textview_bold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Loads fonts/Roboto-Bold.ttf from assets on every call, so each view instance creates its own
     * Typeface. The file must exist under assets/fonts, or createFromAsset throws a
     * RuntimeException.
     */
    public void init() {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/Roboto-Bold.ttf");
        setTypeface(tf);
    }
}
