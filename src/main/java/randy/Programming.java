/*
 * Builds a solver model from a ModelInput, solves it with CPLEX and turns the solved assignment
 * variables into one controller index per switch. runProgramming follows that path. main calls
 * testcase, which reads input.txt, solves with model id 2 and prints the controller chosen for
 * each switch.
 */
package randy;

import ilog.concert.IloException;

import randy.model.Model;
import randy.model.ModelFactory;
import randy.model.ModelInput;
import randy.model.ModelOutput;

public class Programming {

	/**
	 * Solver values for 0/1 variables can come back slightly off, for example 0.9999, so any value
	 * above 0.9 counts as chosen.
	 */
	private static final double TRUE_THRESHOLD = 0.9d;

	public static ModelOutput runProgramming(ModelInput modelInput, int modelId) {

		Model model = ModelFactory.getModel(modelId, modelInput);
		// A null model returns null before any solver work; without this check, the finally block
		// would call getCplex on null.
		if (model == null) {
			return null;
		}
		ModelOutput modelOutput = null;
		try {

			// Writes the built model to model.lp in the working directory before solving.
			model.getCplex().exportModel("model.lp");
			model.getCplex().solve();
			System.out.println("Solution value = " + model.getCplex().getObjValue());
			double[] assignmentValues = model.getCplex().getValues(model.getVars().getA());
			int swiNum = modelInput.getSwitchNumber(), conNum = modelInput.getControllerNumber();
			// A switch with no value above the threshold keeps the default 0, which looks the same
			// as an assignment to controller 0. If several controllers pass for one switch, the
			// highest c wins because later writes overwrite earlier ones.
			int[] assign = new int[modelInput.getSwitchNumber()];
			// assignment variables are stored controller by controller, one entry per switch
			for (int c = 0; c < conNum; c++) {
				for (int w = 0; w < swiNum; w++) {
					// With 5 switches, controller 1 and switch 3 read entry 1*5+3 = 8.
					if (assignmentValues[c * swiNum + w] > TRUE_THRESHOLD) {
						assign[w] = c;
					}
				}
			}
			modelOutput = new ModelOutput(assign);
		} catch (IloException e) {
			// On a solver error the trace is printed and modelOutput stays null, so the caller
			// receives null.
			e.printStackTrace();
		} finally {
			// Releases the solver whether or not solving succeeded, so the model cannot be used
			// after this method returns.
			model.getCplex().end();
		}
		return modelOutput;
	}
	public static void main(String[] args) {
		testcase(2);
	}

	private static void testcase(int modelId){
		ModelInput modelInput = ModelInput.readFromFile("input.txt");
		ModelOutput modelOutput = runProgramming(modelInput, modelId);
		// A null result covers both a missing model and a failed solve.
		if (modelOutput == null) {
			System.err.println("No solution");
			return;
		}
		for (int c : modelOutput.getControllerSwitchAssignment()) {
			System.out.println(c);
		}
	}
}
