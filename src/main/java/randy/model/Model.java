/*
 * Holds the validated input, the decision variables and the CPLEX engine carrying the built model,
 * so a caller can solve it and read results.
 */
package randy.model;

import ilog.cplex.IloCplex;

public class Model {
	private final ModelInput input;
	private final ModelVariables vars;
	private final IloCplex cplex;

	public Model(ModelInput input, ModelVariables vars, IloCplex cplex) {
		this.input = input;
		this.vars = vars;
		this.cplex = cplex;
	}

	public ModelInput getInput() {
		return input;
	}

	public ModelVariables getVars() {
		return vars;
	}

	public IloCplex getCplex() {
		return cplex;
	}
}
