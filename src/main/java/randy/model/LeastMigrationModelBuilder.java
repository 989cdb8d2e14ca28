/*
 * Adds an objective that minimizes the summed migrationCost[w][c] over every assignment of switch
 * w to controller c, keeping the base constraints unchanged.
 */
package randy.model;

import ilog.concert.IloException;
import ilog.concert.IloLinearNumExpr;
import ilog.concert.IloObjectiveSense;

public class LeastMigrationModelBuilder extends BasicModelBuilder {
	public LeastMigrationModelBuilder(ModelInput input) {
		super(input);
	}

	@Override
	protected void addObjective() throws IloException {
		IloLinearNumExpr expr = cplex.linearNumExpr();
		for (int c=0; c<input.getControllerNumber(); c++) {
			for (int w=0; w<input.getSwitchNumber(); w++) {
				expr.addTerm(input.getMigrationCost()[w][c], vars.getA(c, w));
			}
		}
		cplex.addObjective(IloObjectiveSense.Minimize, expr);
	}
}
