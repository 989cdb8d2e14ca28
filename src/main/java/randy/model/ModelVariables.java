/*
 * Holds the flattened decision variable arrays the builder fills: M indexed c*locationNumber+p, A
 * indexed c*switchNumber+w, S one per controller. For example, with locationNumber 4, getM(2,1)
 * reads index 9. The arrays stay null until the matching setter is called.
 */
package randy.model;

import ilog.concert.IloNumVar;

public class ModelVariables {
	private IloNumVar[] M = null;
	private IloNumVar[] A = null;
	private IloNumVar[] S = null;
	private int controllerNumber;
	private int locationNumber;
	private int switchNumber;

	public ModelVariables(int controllerNumber, int locationNumber, int switchNumber) {
		setControllerNumber(controllerNumber);
		this.locationNumber = locationNumber;
		this.switchNumber = switchNumber;
	}

	public IloNumVar[] getM() {
		return M;
	}

	public IloNumVar getM(int c, int p) {
		return M[c * locationNumber + p];
	}

	public IloNumVar getA(int c, int w) {
		return A[c * switchNumber + w];
	}

	public IloNumVar getS(int c) {
		return S[c];
	}

	public void setM(IloNumVar[] m) {
		M = m;
	}

	public IloNumVar[] getA() {
		return A;
	}

	public void setA(IloNumVar[] a) {
		A = a;
	}

	public IloNumVar[] getS() {
		return S;
	}

	public void setS(IloNumVar[] s) {
		S = s;
	}

	public int getControllerNumber() {
		return controllerNumber;
	}

	public void setControllerNumber(int controllerNumber) {
		this.controllerNumber = controllerNumber;
	}

}
