// Stands in for Volley's Response (its Listener and ErrorListener).
package z2;

public class p_2 {
    /** Response.Listener: gets the answer body. */
    public interface b_2 {
        void d(Object response);
    }

    /** Response.ErrorListener: gets the failure. */
    public interface a_2 {
        void a(Exception error);
    }
}
