package app.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.i_2;

/**
 * A value change from startValue to endValue over a frame span, eased either by one interpolator
 * or by the separate pair e and f. Progress results are cached in m and n.
 */
public class Keyframe<T> {
    // Keyframe holding a single, unchanging value.
    public Keyframe(T value) {
        a = null;
        startValue = value;
        endValue = value;
        interpolator = null;
        e = null;
        f = null;
        // Float.MIN_VALUE is the smallest positive float, not the most negative one. Together with
        // MAX_VALUE it makes the span reach any frame range.
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public Keyframe(i_2 composition, T startValue, T endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.a = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.e = null;
        this.f = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Uses only the separate x/y interpolators: interpolator and endFrame are both null, so a()
     * reports 1 once a composition is set.
     */
    public Keyframe(i_2 composition, Object startValueX,
                    Object endValueX, Interpolator xInterpolator, Interpolator yInterpolator,
                    float startFrame) {
        this.a = composition;
        startValue = (T) startValueX;
        endValue = (T) endValueX;
        interpolator = null;
        this.e = xInterpolator;
        this.f = yInterpolator;
        this.startFrame = startFrame;
        endFrame = null;
    }

    public Keyframe(i_2 composition, PointF startValue, PointF endValue,
                    Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator,
                    float startFrame, Float endFrame) {
        this.a = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = interpolator;
        this.e = xInterpolator;
        this.f = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * No composition is set, so b() and a() always return 0 and 1.
     */
    public Keyframe(r2.c_2 startValue, r2.c_2 endValue) {
        this.a = null;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.e = null;
        this.f = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final i_2 a;
    public final T startValue;
    /**
     * endValue and endFrame stay mutable. After the first a() call n is cached, so a later
     * endFrame change is not reflected.
     */
    public T endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    public final Interpolator e;
    public final Interpolator f;
    public Float endFrame;

    public float i = -3.9876458E6f;
    public float j = -3.9876458E6f;
    public int k = 784923401;
    public int l = 784923401;
    // Float.MIN_VALUE marks a progress value that is not computed yet.
    public float m = Float.MIN_VALUE;
    public float n = Float.MIN_VALUE;
    public PointF o = null;
    public PointF p = null;

    // True when no interpolator of any kind is set.
    public final boolean c() {
        return interpolator == null && e == null && f == null;
    }

    // Progress at which this keyframe starts, relative to the composition's frame range.
    public final float b() {
        if (a == null) {
            return 0f;
        }
        if (m == Float.MIN_VALUE) {
            float startFrame = this.startFrame;
            float compositionStartFrame = a.l;
            // If a.m equals a.l, the division gives an infinite or NaN progress, and that value is
            // then cached.
            float compositionDuration = a.m - compositionStartFrame;
            // Example: with a.l = 10, a.m = 110 and startFrame 35, the result is (35 - 10) / 100 =
            // 0.25.
            m = (startFrame - compositionStartFrame) / compositionDuration;
        }
        return m;
    }

    // Progress at which this keyframe ends, relative to the composition's frame range.
    public final float a() {
        if (a == null) {
            return 1f;
        }
        if (n == Float.MIN_VALUE) {
            if (endFrame == null) {
                n = 1f;
            } else {
                float startProgress = b();
                // This unboxes endFrame; the null check above keeps it from throwing.
                float frameDelta = endFrame - startFrame;
                float progressDelta = frameDelta / (a.m -
                        a.l);
                // Continuing the example with endFrame 85: (85 - 35) / 100 = 0.5, so the end
                // progress is 0.25 + 0.5 = 0.75.
                n = startProgress + progressDelta;
            }
        }
        return n;
    }

    @Override public String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
