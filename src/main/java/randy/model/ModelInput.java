/*
 * Holds problem sizes and integer matrices for the placement model, built either through setters
 * or by readFromFile from a whitespace-separated stream of integers. The counts read earlier in
 * the file size the arrays read after them, so the token order is fixed. The setters store the
 * given arrays themselves and check nothing; shape checks happen in the model builder.
 */
package randy.model;

import java.io.FileInputStream;
import java.util.Scanner;

/**
 * Array shapes are latency [location][switch], capacities [controller][resource], consumption
 * [switch][resource] and migrationCost [switch][controller].
 */
public class ModelInput {
	private int locationNumber;
	private int controllerNumber;
	private int switchNumber;
	private int[][] latency;
	/**
	 * Number of resource kinds, the second dimension of capacities and consumption.
	 */
	private int capacitiesNumber;
	private int[][] capacities;
	private int[][] consumption;
	/**
	 * Bound on the mean latency per switch, used as switchNumber times this value.
	 */
	private int averageLatency;
	/**
	 * Bound on any single switch-to-controller-location latency.
	 */
	private int worstLatency;

	private int[][] migrationCost;

	/**
	 * Counts start at zero and arrays at null until set or read.
	 */
	public ModelInput() {
		locationNumber = 0;
		controllerNumber = 0;
		switchNumber = 0;
		latency = null;
		capacitiesNumber = 0;
		capacities = null;
		consumption = null;
		averageLatency = 0;
		worstLatency = 0;
		migrationCost = null;
	}

	public int getLocationNumber() {
		return locationNumber;
	}

	public int getControllerNumber() {
		return controllerNumber;
	}

	public int getSwitchNumber() {
		return switchNumber;
	}

	public int[][] getLatency() {
		return latency;
	}

	public int[][] getCapacities() {
		return capacities;
	}

	public int[][] getConsumption() {
		return consumption;
	}

	public int getCapacitiesNumber() {
		return capacitiesNumber;
	}

	public int getAverageLatency() {
		return averageLatency;
	}

	public int getWorstLatency() {
		return worstLatency;
	}

	public int[][] getMigrationCost() {
		return migrationCost;
	}

	public void setLocationNumber(int locationNumber) {
		this.locationNumber = locationNumber;
	}

	public void setControllerNumber(int controllerNumber) {
		this.controllerNumber = controllerNumber;
	}

	public void setSwitchNumber(int switchNumber) {
		this.switchNumber = switchNumber;
	}

	public void setLatency(int[][] latency) {
		this.latency = latency;
	}

	public void setCapacitiesNumber(int capacitiesNumber) {
		this.capacitiesNumber = capacitiesNumber;
	}

	public void setCapacities(int[][] capacities) {
		this.capacities = capacities;
	}

	public void setConsumption(int[][] consumption) {
		this.consumption = consumption;
	}

	public void setAverageLatency(int averageLatency) {
		this.averageLatency = averageLatency;
	}

	public void setWorstLatency(int worstLatency) {
		this.worstLatency = worstLatency;
	}

	public void setMigrationCost(int[][] migrationCost) {
		this.migrationCost = migrationCost;
	}

	/**
	 * Token order: location, controller and switch counts; latency row by row per location;
	 * resource count; capacities per controller; consumption per switch; average and worst
	 * latency; migration cost per switch. For example, counts 2, 1, 3 make the next 6 integers the
	 * latency matrix.
	 */
	public static ModelInput readFromFile(String filePath) {
		ModelInput out = new ModelInput();
		Scanner fin = null;
		try {
			fin = new Scanner(new FileInputStream(filePath));
			out.locationNumber = fin.nextInt();
			out.controllerNumber = fin.nextInt();
			out.switchNumber = fin.nextInt();
			out.latency = new int[out.locationNumber][out.switchNumber];
			for (int i=0; i<out.locationNumber; i++) {
				for (int j=0; j<out.switchNumber; j++) {
					out.latency[i][j] = fin.nextInt();
				}
			}
			out.capacitiesNumber = fin.nextInt();
			out.capacities = new int[out.controllerNumber][out.capacitiesNumber];
			for (int i=0; i<out.controllerNumber; i++) {
				for (int j=0; j<out.capacitiesNumber; j++) {
					out.capacities[i][j] = fin.nextInt();
				}
			}
			out.consumption = new int[out.switchNumber][out.capacitiesNumber];
			for (int i=0; i<out.switchNumber; i++) {
				for (int j=0; j<out.capacitiesNumber; j++) {
					out.consumption[i][j] = fin.nextInt();
				}
			}
			out.averageLatency = fin.nextInt();
			out.worstLatency = fin.nextInt();
			out.migrationCost = new int[out.switchNumber][out.controllerNumber];
			for (int w=0; w<out.switchNumber; w++) {
				for (int c=0; c<out.controllerNumber; c++) {
					out.migrationCost[w][c] = fin.nextInt();
				}
			}
			fin.close();
		} catch(Exception e) {
			e.printStackTrace();
			if (fin != null) {
				fin.close();
			}
			return null;
		}
		return out;
	}
}
