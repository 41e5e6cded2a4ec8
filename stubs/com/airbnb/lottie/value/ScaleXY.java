// Stand-in for Lottie's scale value: a pair of x and y factors.
package com.airbnb.lottie.value;

public class ScaleXY {
    public final float scaleX;
    public final float scaleY;

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
