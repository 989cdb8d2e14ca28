// Stand-in for IBM CPLEX, which no registry serves: an expression of products of two variables.
package ilog.concert;

public class IloQuadNumExpr extends IloNumExpr {
	public void addTerm(double coef, IloNumVar x, IloNumVar y) throws IloException {
		terms.add(new Term(coef, x, y));
	}
}
