/*
 * Holds one int per switch index; the single-argument getter returns the entry for switchID, and
 * an index outside the array throws.
 */
package randy.model;

public class ModelOutput {

	private final int[] controllerSwitchAssignment;

	public int[] getControllerSwitchAssignment() {
		return controllerSwitchAssignment;
	}

	public int getControllerSwitchAssignment(int switchID) {
		return controllerSwitchAssignment[switchID];
	}

	public ModelOutput(int[] controllerSwitchAssignment) {
		this.controllerSwitchAssignment = controllerSwitchAssignment;
	}

}
