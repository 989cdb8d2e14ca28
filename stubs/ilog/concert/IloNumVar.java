// Stand-in for IBM CPLEX, which no registry serves: a variable numbered in the order IloCplex made
// it, with its bounds. As an expression it is the single term 1 * itself.
package ilog.concert;

public class IloNumVar extends IloNumExpr {
	public final int index;
	public final double lb;
	public final double ub;

	public IloNumVar(int index, double lb, double ub) {
		this.index = index;
		this.lb = lb;
		this.ub = ub;
		terms.add(new Term(1.0, this, null));
	}

	@Override
	public String toString() {
		return "x" + (index + 1);
	}
}
