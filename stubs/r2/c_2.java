// Stand-in for Lottie's scale value (short name r2.c_2): a pair of x and y factors.
package r2;

public class c_2 {
    public final float a;
    public final float b;

    public c_2(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
