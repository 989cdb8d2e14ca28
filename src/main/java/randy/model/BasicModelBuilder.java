/*
 * Builds a CPLEX integer model that places each controller at one location and assigns each switch
 * to one controller, under capacity and latency limits. getModel first checks array shapes against
 * the declared counts, then buildModel creates a new IloCplex and ModelVariables and adds
 * variables, constraints and the subclass objective in that order, because the later steps index
 * into the variable arrays. The protected fields cplex, vars and model are filled during
 * buildModel and read by subclasses. Any IloException during the build leaves model null, so
 * getModel returns null.
 */
package randy.model;

import ilog.concert.IloException;
import ilog.concert.IloLinearNumExpr;
import ilog.concert.IloNumVar;
import ilog.concert.IloNumVarType;
import ilog.concert.IloQuadNumExpr;
import ilog.cplex.IloCplex;

import java.util.Arrays;

public abstract class BasicModelBuilder {
	protected IloCplex cplex = null;
	protected ModelInput input = null;
	protected ModelVariables vars = null;
	protected Model model = null;

	public BasicModelBuilder(ModelInput input) {
		this.input = input;
	}

	/**
	 * Returns null both when the input shapes fail validation and when the build throws.
	 */
	public Model getModel() {
		if (!isInputValid()) {
			return null;
		}
		// Cleared first so a failed rebuild cannot hand back a model left from an earlier call.
		model = null;
		buildModel();
		return model;
	}

	/**
	 * Stops at the first mismatch, prints both sizes to stderr and returns false; second
	 * dimensions are read from row 0 of each array.
	 */
	protected boolean isInputValid() {
		System.out.println("Examine ModelInput");

		if (input.getLatency().length != input.getLocationNumber()) {
			System.err.println(String.format("Latency's first dim is %d. "
					+ "location number is %d\n", input.getLatency().length,
					input.getLocationNumber()));
			return false;
		}

		if (input.getLatency()[0].length != input.getSwitchNumber()) {
			System.err.println(String.format("Latency's second dim is %d, "
					+ "switch number is %d\n", input.getLatency()[0].length,
					input.getSwitchNumber()));
			return false;
		}

		if (input.getCapacitiesNumber() <= 0) {
			System.err.println(String.format("Capacities number is %d",
					input.getCapacitiesNumber()));
			return false;
		}

		if (input.getCapacities().length != input.getControllerNumber()) {
			System.err.println(String.format("Capacities' first dim is %d, "
					+ "controller number is %d", input.getCapacities().length,
					input.getControllerNumber()));
			return false;
		}

		if (input.getCapacities()[0].length != input.getCapacitiesNumber()) {
			System.err.println(String.format("Capacities' second dim is %d, "
					+ "capacities number is %d", input.getCapacities()[0].length,
					input.getCapacitiesNumber()));
			return false;
		}

		if (input.getConsumption().length != input.getSwitchNumber()) {
			System.err.println(String.format("Consumption's first dim is %d, "
					+ "switch number is %d", input.getConsumption().length,
					input.getSwitchNumber()));
			return false;
		}

		if (input.getConsumption()[0].length != input.getCapacitiesNumber()) {
			System.err.println(String.format("Consumption's second dim is %d, "
					+ " capacities number is %d", input.getConsumption()[0].length,
					input.getCapacitiesNumber()));
			return false;
		}

		return true;
	}


	protected void buildModel() {
		try {
			cplex = new IloCplex();
			vars = new ModelVariables(input.getControllerNumber(),
					input.getLocationNumber(), input.getSwitchNumber());
			addVariables();
			addConstraints();
			addObjective();
		} catch(IloException ex) {
			ex.printStackTrace();
			return;
		}
		model = new Model(input, vars, cplex);
	}

	protected void addConstraints() throws IloException {
		addSwitchAssignOneControllerConstraints();
		addControllerLimitedCapacitiesConstraints();
		addControllerOneLocationConstraints();
		addAverageLatencyConstraints();
		addWorstLatencyConstraints();
	}

	/**
	 * For each switch, the A variables over all controllers sum to exactly 1, so every switch has
	 * one controller.
	 */
	protected void addSwitchAssignOneControllerConstraints() throws IloException {
		for (int w=0; w<input.getSwitchNumber(); w++) {
			IloLinearNumExpr expr = cplex.linearNumExpr();
			for (int c=0; c<input.getControllerNumber(); c++) {
				expr.addTerm(vars.getA(c, w), 1.0);
			}
			cplex.addEq(1.0, expr);
		}
	}

	/**
	 * For each resource r and controller c, the consumption of the switches assigned to c must fit
	 * capacities[c][r]; for example, switches using 4 and 5 of a resource cannot share a
	 * controller whose capacity for it is 8.
	 */
	protected void addControllerLimitedCapacitiesConstraints() throws IloException {
		for (int r=0; r<input.getCapacities()[0].length; r++) {
			for (int c=0; c<input.getControllerNumber(); c++) {
				IloLinearNumExpr expr = cplex.linearNumExpr();
				for (int w=0; w<input.getSwitchNumber(); w++) {
					expr.addTerm(input.getConsumption()[w][r], vars.getA(c, w));
				}
				cplex.addLe(expr, input.getCapacities()[c][r]);
			}
		}
	}

	/**
	 * Each controller takes exactly one location: its M variables sum to 1.
	 */
	protected void addControllerOneLocationConstraints() throws IloException {
		for (int c=0; c<input.getControllerNumber(); c++) {
			IloLinearNumExpr expr = cplex.linearNumExpr();
			for (int p=0; p<input.getLocationNumber(); p++) {
				expr.addTerm(1.0, vars.getM(c, p));
			}
			cplex.addEq(1.0, expr);
		}
	}

	/**
	 * A(c,w)*M(c,p) is 1 only when switch w uses controller c placed at p, and the constraints
	 * above leave exactly one such term per switch, so the sum is the total switch latency;
	 * bounding it by switchNumber*averageLatency bounds the mean, e.g. 3 switches with average 10
	 * allow a total of 30.
	 */
	protected void addAverageLatencyConstraints() throws IloException {
		IloQuadNumExpr expr = cplex.quadNumExpr();
		for (int c=0; c<input.getControllerNumber(); c++) {
			for (int w=0; w<input.getSwitchNumber(); w++) {
				for (int p=0; p<input.getLocationNumber(); p++) {
					expr.addTerm(input.getLatency()[p][w], vars.getA(c, w), vars.getM(c, p));
				}
			}
		}
		cplex.addLe(expr, input.getSwitchNumber() * input.getAverageLatency());
	}

	/**
	 * One constraint per (controller, switch, location) triple; it only binds when both binaries
	 * are 1, so with latency 7 and worst 5 the pairing of switch w to controller c at location p
	 * is ruled out.
	 */
	protected void addWorstLatencyConstraints() throws IloException {
		for (int c=0; c<input.getControllerNumber(); c++) {
			for (int w=0; w<input.getSwitchNumber(); w++) {
				for (int p=0; p<input.getLocationNumber(); p++) {
					cplex.addLe(cplex.prod(
							input.getLatency()[p][w],
							vars.getA(c, w),
							vars.getM(c, p)),
							input.getWorstLatency());
				}
			}
		}
	}

	protected abstract void addObjective() throws IloException;

	protected void addVariables() throws IloException {
		addMVariables();
		addAVariables();
	}

	/**
	 * numVarArray takes per-variable bound and type arrays, so the single type and bounds are
	 * copied into arrays of length number.
	 */
	protected IloNumVar[] createNumVars(IloNumVarType type, double lb, double ub,
			int number) throws IloException {
		IloNumVarType[] varT = new IloNumVarType[number];
		Arrays.fill(varT, type);
		double[] lba = new double[number];
		double[] uba = new double[number];
		Arrays.fill(lba, lb);
		Arrays.fill(uba, ub);
		return cplex.numVarArray(number, lba, uba, varT);
	}

	/**
	 * Flattened as c*locationNumber+p, matching ModelVariables.getM.
	 */
	protected void addMVariables() throws IloException {
		int varNum = input.getControllerNumber() * input.getLocationNumber();
		vars.setM(createNumVars(IloNumVarType.Bool, 0., 1., varNum));
	}

	/**
	 * Flattened as c*switchNumber+w, matching ModelVariables.getA.
	 */
	protected void addAVariables() throws IloException {
		int varNum = input.getControllerNumber() * input.getSwitchNumber();
		vars.setA(createNumVars(IloNumVarType.Bool, 0., 1., varNum));
	}

	protected void addSVariables() throws IloException {
		int varNum = input.getControllerNumber();
		vars.setS(createNumVars(IloNumVarType.Bool, 0., 1., varNum));
	}

}
