package app.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.ScaleXY;

/**
 * A value change from startValue to endValue over a frame span, eased either by one interpolator
 * or by the separate pair xInterpolator and yInterpolator. Progress results are cached in
 * startProgress and endProgress.
 */
public class Keyframe<T> {
    // Keyframe holding a single, unchanging value.
    public Keyframe(T value) {
        composition = null;
        startValue = value;
        endValue = value;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        // Float.MIN_VALUE is the smallest positive float, not the most negative one. Together with
        // MAX_VALUE it makes the span reach any frame range.
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Uses only the separate x/y interpolators: interpolator and endFrame are both null, so
     * getEndProgress() reports 1 once a composition is set.
     */
    public Keyframe(LottieComposition composition, Object startValueX,
                    Object endValueX, Interpolator xInterpolator, Interpolator yInterpolator,
                    float startFrame) {
        this.composition = composition;
        startValue = (T) startValueX;
        endValue = (T) endValueX;
        interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        endFrame = null;
    }

    public Keyframe(LottieComposition composition, PointF startValue, PointF endValue,
                    Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator,
                    float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * No composition is set, so getStartProgress() and getEndProgress() always return 0 and 1.
     */
    public Keyframe(ScaleXY startValue, ScaleXY endValue) {
        this.composition = null;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final LottieComposition composition;
    public final T startValue;
    /**
     * endValue and endFrame stay mutable. After the first getEndProgress() call endProgress is cached, so a later
     * endFrame change is not reflected.
     */
    public T endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public Float endFrame;

    public float startValueFloat = -3.9876458E6f;
    public float endValueFloat = -3.9876458E6f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;
    // Float.MIN_VALUE marks a progress value that is not computed yet.
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF pathCp1 = null;
    public PointF pathCp2 = null;

    // True when no interpolator of any kind is set.
    public final boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    // Progress at which this keyframe starts, relative to the composition's frame range.
    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            float startFrame = this.startFrame;
            float compositionStartFrame = composition.startFrame;
            // If the composition's endFrame equals its startFrame, the division gives an infinite or
            // NaN progress, and that value is then cached.
            float compositionDuration = composition.endFrame - compositionStartFrame;
            // Example: with the composition's frames 10 to 110 and startFrame 35, the result is
            // (35 - 10) / 100 = 0.25.
            startProgress = (startFrame - compositionStartFrame) / compositionDuration;
        }
        return startProgress;
    }

    // Progress at which this keyframe ends, relative to the composition's frame range.
    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                // This unboxes endFrame; the null check above keeps it from throwing.
                float frameDelta = endFrame - startFrame;
                float progressDelta = frameDelta / (composition.endFrame -
                        composition.startFrame);
                // Continuing the example with endFrame 85: (85 - 35) / 100 = 0.5, so the end
                // progress is 0.25 + 0.5 = 0.75.
                endProgress = startProgress + progressDelta;
            }
        }
        return endProgress;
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
