/*
 * Sets a three-colour LinearGradient shader on the text paint whenever the view's size changes.
 * The gradient runs from x 0 to the new width along y 0, so it is horizontal and stretches with
 * the view.
 */
package com.welnotix.edgelighting.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view whose letters are painted with a left-to-right colour gradient across its width.
 */
public class TextGradient extends TextView {

    public TextGradient(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // null positions spread the three colours evenly at 0, 0.5 and 1 of the width, and CLAMP
        // extends the end colours beyond those points.
        getPaint().setShader(new LinearGradient(0, 0, w, 0,
                new int[]{Color.parseColor("#FF00CC"), Color.parseColor("#00E5FF"), Color.parseColor("#FFEA00")},
                null, Shader.TileMode.CLAMP));
    }
}
