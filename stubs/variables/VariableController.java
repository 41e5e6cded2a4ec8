// Stands in for DivKit's VariableController: variables by name.
package variables;

import java.util.HashMap;
import java.util.Map;

public class VariableController {
    public static class Variable {
        private Object value;

        public Object getValue() {
            return value;
        }
    }

    private final Map<String, Variable> variables = new HashMap<>();

    public Variable findVariable(String name) {
        // Nothing in this stub fills the map, so every lookup returns null, unlike DivKit, where
        // declared variables are found.
        return variables.get(name);
    }
}
