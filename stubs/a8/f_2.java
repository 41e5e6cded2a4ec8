// Stand-in for the short-named null-check helper (a8.f_2).
package a8;

public final class f_2 {
    public static <T> T H(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
