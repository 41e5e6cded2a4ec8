// Stands in for DivKit's expression variable resolver (its variable controller).
package evaluation;

import variables.VariableController;

public class VariableResolver {
    public final VariableController variableController;

    public VariableResolver(VariableController variableController) {
        this.variableController = variableController;
    }
}
