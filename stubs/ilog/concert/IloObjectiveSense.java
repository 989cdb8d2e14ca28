// Stand-in for IBM CPLEX, which no registry serves: the one objective sense the project asks for.
package ilog.concert;

public enum IloObjectiveSense {
	Minimize
}
