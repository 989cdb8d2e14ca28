// Stand-in for IBM CPLEX, which no registry serves: the checked exception of the solver calls.
package ilog.concert;

public class IloException extends Exception {
	public IloException(String message) {
		super(message);
	}
}
