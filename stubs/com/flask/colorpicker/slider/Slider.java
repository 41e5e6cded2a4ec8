// Stand-in for the colour picker's slider base: a horizontal bar whose value (0..1) is set by touch and handed to the picker.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;

public abstract class Slider extends View {
    protected ColorPickerView colorPicker;
    protected int color = Color.WHITE;
    protected float value = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorPicker(ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    /** Shows the picker's colour; the value follows it. */
    public void setColor(int color) {
        this.color = color;
        value = valueOf(color);
        invalidate();
    }

    protected abstract float valueOf(int color);

    protected abstract int startColor();

    protected abstract int endColor();

    protected abstract void onValueChanged(float value);

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        paint.setShader(new LinearGradient(0, 0, w, 0, startColor(), endColor(), Shader.TileMode.CLAMP));
        canvas.drawRect(0, h / 4f, w, h * 3 / 4f, paint);
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(value * w, h / 2f, h / 3f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() <= 0) {
            return false;
        }
        value = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        if (colorPicker != null) {
            onValueChanged(value);
        }
        invalidate();
        return true;
    }
}
