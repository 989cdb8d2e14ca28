// Stand-in for IBM CPLEX, which no registry serves: an expression as a sum of terms, each a
// coefficient times one variable or times the product of two.
package ilog.concert;

import java.util.ArrayList;
import java.util.List;

public class IloNumExpr {
	/**
	 * coef * x, or coef * x * y when y is not null.
	 */
	public record Term(double coef, IloNumVar x, IloNumVar y) {
	}

	public final List<Term> terms = new ArrayList<>();
}
