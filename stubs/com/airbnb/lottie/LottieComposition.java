// Stand-in for Lottie's composition: the frame range of an animation.
package com.airbnb.lottie;

public class LottieComposition {
    public float startFrame;
    public float endFrame;
}
