// Stand-in for the colour picker's AlphaSlider: sets the picked colour's alpha.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class AlphaSlider extends Slider {
    public AlphaSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float valueOf(int color) {
        return Color.alpha(color) / 255f;
    }

    @Override
    protected int startColor() {
        return color & 0x00FFFFFF;
    }

    @Override
    protected int endColor() {
        return color | 0xFF000000;
    }

    @Override
    protected void onValueChanged(float value) {
        colorPicker.setAlphaValue(value);
    }
}
