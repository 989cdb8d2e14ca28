// Stand-in for IBM CPLEX, which no registry serves. It keeps a 0-1 model of linear terms and
// products of two variables, and solve() hands it to ojAlgo's ExpressionsBasedModel. Every
// variable is binary, Bool being the only type here, within the bounds given.
package ilog.cplex;

import ilog.concert.IloException;
import ilog.concert.IloLinearNumExpr;
import ilog.concert.IloNumExpr;
import ilog.concert.IloNumExpr.Term;
import ilog.concert.IloNumVar;
import ilog.concert.IloNumVarType;
import ilog.concert.IloObjectiveSense;
import ilog.concert.IloQuadNumExpr;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.ojalgo.optimisation.Expression;
import org.ojalgo.optimisation.ExpressionsBasedModel;
import org.ojalgo.optimisation.Optimisation;
import org.ojalgo.optimisation.Variable;
import org.ojalgo.optimisation.integer.IntegerStrategy;

public class IloCplex {
	/**
	 * The sum of terms lies between lower and upper; a null bound is no bound.
	 */
	private record Row(List<Term> terms, Double lower, Double upper) {
	}

	private final List<IloNumVar> vars = new ArrayList<>();
	private final List<Row> rows = new ArrayList<>();
	private List<Term> objective = List.of();
	private double[] values = null;
	private double objValue;

	public IloNumVar[] numVarArray(int number, double[] lb, double[] ub, IloNumVarType[] type)
			throws IloException {
		IloNumVar[] out = new IloNumVar[number];
		for (int i = 0; i < number; i++) {
			out[i] = new IloNumVar(vars.size(), lb[i], ub[i]);
			vars.add(out[i]);
		}
		return out;
	}

	public IloLinearNumExpr linearNumExpr() throws IloException {
		return new IloLinearNumExpr();
	}

	public IloQuadNumExpr quadNumExpr() throws IloException {
		return new IloQuadNumExpr();
	}

	public IloLinearNumExpr scalProd(IloNumVar[] vars, double[] coefs) throws IloException {
		IloLinearNumExpr expr = linearNumExpr();
		for (int i = 0; i < vars.length; i++) {
			expr.addTerm(coefs[i], vars[i]);
		}
		return expr;
	}

	/**
	 * coef * e1 * e2, term by term. A product of more than two variables is refused.
	 */
	public IloNumExpr prod(double coef, IloNumExpr e1, IloNumExpr e2) throws IloException {
		IloNumExpr out = new IloNumExpr();
		for (Term s : e1.terms) {
			for (Term t : e2.terms) {
				if (s.y() != null || t.y() != null) {
					throw new IloException("Only products of two variables are taken");
				}
				out.terms.add(new Term(coef * s.coef() * t.coef(), s.x(), t.x()));
			}
		}
		return out;
	}

	public void addEq(double value, IloNumExpr expr) throws IloException {
		rows.add(new Row(List.copyOf(expr.terms), value, value));
	}

	public void addLe(IloNumExpr expr, double value) throws IloException {
		rows.add(new Row(List.copyOf(expr.terms), null, value));
	}

	/**
	 * Kept as e1 - e2 >= 0.
	 */
	public void addGe(IloNumExpr e1, IloNumExpr e2) throws IloException {
		List<Term> terms = new ArrayList<>(e1.terms);
		for (Term t : e2.terms) {
			terms.add(new Term(-t.coef(), t.x(), t.y()));
		}
		rows.add(new Row(terms, 0.0, null));
	}

	/**
	 * Minimize is the only sense there is. A later objective replaces an earlier one.
	 */
	public void addObjective(IloObjectiveSense sense, IloNumExpr expr) throws IloException {
		objective = List.copyOf(expr.terms);
	}

	/**
	 * Writes the model as LP text: the objective, each constraint, with a product written as
	 * [ a x * y ], and the binaries.
	 */
	public void exportModel(String path) throws IloException {
		try (PrintWriter out = new PrintWriter(path)) {
			out.println("Minimize");
			out.println(" obj:" + lp(objective));
			out.println("Subject To");
			for (int i = 0; i < rows.size(); i++) {
				Row row = rows.get(i);
				out.println(" c" + (i + 1) + ":" + lp(row.terms()) + (row.upper() == null
						? " >= " + row.lower() : row.lower() == null
						? " <= " + row.upper() : " = " + row.upper()));
			}
			out.println("Binaries");
			for (IloNumVar var : vars) {
				out.println(" " + var);
			}
			out.println("End");
		} catch (IOException e) {
			throw new IloException(e.toString());
		}
	}

	private static String lp(List<Term> terms) {
		StringBuilder text = new StringBuilder();
		for (Term t : terms) {
			String term = Math.abs(t.coef()) + " " + t.x() + (t.y() == null ? "" : " * " + t.y());
			text.append(t.coef() < 0 ? " - " : " + ").append(t.y() == null ? term : "[ " + term + " ]");
		}
		return text.toString();
	}

	/**
	 * ojAlgo takes no product of two variables in a constraint, so each product x * y becomes an
	 * added binary z with z <= x, z <= y and z >= x + y - 1; x * x is x. Returns whether a
	 * feasible solution was found.
	 */
	public boolean solve() throws IloException {
		ExpressionsBasedModel model = new ExpressionsBasedModel();
		List<Variable> columns = new ArrayList<>();
		for (IloNumVar var : vars) {
			columns.add(model.addVariable(var.toString()).binary().lower(var.lb).upper(var.ub));
		}
		Map<List<Integer>, Variable> products = new HashMap<>();
		Function<Term, Variable> column = t -> {
			Variable x = columns.get(t.x().index);
			Variable y = t.y() == null ? x : columns.get(t.y().index);
			if (x == y) {
				return x;
			}
			int i = t.x().index, j = t.y().index;
			return products.computeIfAbsent(List.of(Math.min(i, j), Math.max(i, j)), key -> {
				Variable z = model.addVariable().binary();
				model.addExpression().set(z, 1).set(x, -1).upper(0);
				model.addExpression().set(z, 1).set(y, -1).upper(0);
				model.addExpression().set(z, 1).set(x, -1).set(y, -1).lower(-1);
				return z;
			});
		};
		for (Row row : rows) {
			Expression expr = model.addExpression().lower(row.lower()).upper(row.upper());
			for (Term t : row.terms()) {
				expr.add(column.apply(t), t.coef());
			}
		}
		Expression goal = model.addExpression().weight(1);
		for (Term t : objective) {
			goal.add(column.apply(t), t.coef());
		}
		// The Gomory cuts of ojAlgo 56.2.1 were seen to cut off feasible 0-1 points, so none are made.
		model.options.integer(IntegerStrategy.DEFAULT.withGMICutConfiguration(
				new IntegerStrategy.GMICutConfiguration().withFractionality(1.0)));
		Optimisation.Result result = model.minimise();
		if (!result.getState().isFeasible()) {
			values = null;
			return false;
		}
		values = new double[vars.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = result.doubleValue(i);
		}
		objValue = result.getValue();
		return true;
	}

	public double getObjValue() throws IloException {
		solution();
		return objValue;
	}

	public double[] getValues(IloNumVar[] vars) throws IloException {
		double[] out = new double[vars.length];
		for (int i = 0; i < vars.length; i++) {
			out[i] = solution()[vars[i].index];
		}
		return out;
	}

	private double[] solution() throws IloException {
		if (values == null) {
			throw new IloException("No solution: solve() found none or was not called");
		}
		return values;
	}

	public void end() {
		vars.clear();
		rows.clear();
		values = null;
	}
}
