// Stand-in for Lottie's composition (short name i_2): the frame range of an animation.
package com.airbnb.lottie;

public class i_2 {
    public float l;
    public float m;
}
