// Stand-in for Kotlin's Lambda base class (short name y9.l_2): remembers its arity.
package y9;

public abstract class l_2 {
    public final int arity;

    public l_2(int arity) {
        this.arity = arity;
    }
}
