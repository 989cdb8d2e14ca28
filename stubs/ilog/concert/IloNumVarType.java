// Stand-in for IBM CPLEX, which no registry serves: the one variable type the project asks for.
package ilog.concert;

public enum IloNumVarType {
	Bool
}
