// Stands in for DivKit's variable provider interface (get: a variable's value by name).
package t7;

public class h_2 {
    public interface a_2 {
        Object get(String variableName);
    }
}
