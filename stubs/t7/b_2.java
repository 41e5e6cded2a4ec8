// Stands in for DivKit's variable provider interface (get: a variable's value by name).
package t7;

public class b_2 {
    public interface g_2 {
        Object get(String variableName);
    }
}
