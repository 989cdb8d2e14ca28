// Stand-in for IBM CPLEX, which no registry serves: a linear expression built term by term.
package ilog.concert;

public class IloLinearNumExpr extends IloNumExpr {
	public void addTerm(double coef, IloNumVar var) throws IloException {
		terms.add(new Term(coef, var, null));
	}

	public void addTerm(IloNumVar var, double coef) throws IloException {
		addTerm(coef, var);
	}
}
