/*
 * Minimizes the number of controllers in use by adding one binary S per controller, forcing S(c)
 * to 1 whenever controller c has any switch, and minimizing the sum of S. S is created after the
 * base variables and before the constraints and objective that read it.
 */
package randy.model;

import ilog.concert.IloException;
import ilog.concert.IloNumVarType;
import ilog.concert.IloObjectiveSense;

import java.util.Arrays;

public class LeastControllerModelBuilder extends BasicModelBuilder {
	public LeastControllerModelBuilder(ModelInput input) {
		super(input);
	}

	protected void addObjective() throws IloException {
		double[] allOne = new double[input.getControllerNumber()];
		Arrays.fill(allOne, 1.0);
		cplex.addObjective(IloObjectiveSense.Minimize, cplex.scalProd(vars.getS(), allOne));
	}

	protected void addSVariables() throws IloException {
		int varNum = input.getControllerNumber();
		vars.setS(super.createNumVars(IloNumVarType.Bool, 0., 1., varNum));
	}

	protected void addVariables() throws IloException {
		super.addVariables();
		addSVariables();
	}

	protected void addConstraints() throws IloException {
		super.addConstraints();
		addControllerSelectConstraints();
	}

	/**
	 * S(c) >= A(c,w) for every switch, so one assigned switch is enough to count controller c as
	 * used.
	 */
	protected void addControllerSelectConstraints() throws IloException {
		for (int c=0; c<input.getControllerNumber(); c++) {
			for (int w=0; w<input.getSwitchNumber(); w++) {
				cplex.addGe(vars.getS(c), vars.getA(c, w));
			}
		}
	}
}
