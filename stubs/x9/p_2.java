// Stand-in for Kotlin's Function2 (short name x9.p_2).
package x9;

public interface p_2 {
    Object invoke(Object first, Object second);
}
