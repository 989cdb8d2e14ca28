/*
 * Checks that ModelInput.readFromFile takes whitespace-separated numbers in a fixed order and
 * returns null for a missing or short file. It also checks that ModelFactory.getModel gives a
 * model for id 2 but null for id 3 or when any array's shape disagrees with the counts. The public
 * input helper writes one fixed file, so each call replaces the previous input.
 */
package randy.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

public class ModelInputTest {
	// 1 location, 3 controllers, 2 switches; latency; 1 resource; capacities; consumption;
	// average and worst latency; migration cost. No array is square, so a swapped index shows.
	private static final String INPUT = "1 3 2  1 2  1  3 4 5  6 7  8 9  10 11 12 13 14 15";

	/**
	 * Writes the numbers to a file in the working directory and reads it as input.txt is read.
	 */
	public static ModelInput input(String numbers) throws IOException {
		Files.writeString(Path.of("test-input.txt"), numbers);
		return ModelInput.readFromFile("test-input.txt");
	}

	@Test
	void readFromFileFillsCountsAndArraysInOrder() throws IOException {
		ModelInput in = input(INPUT);
		assertArrayEquals(new int[] {1, 3, 2, 1, 8, 9}, new int[] {in.getLocationNumber(),
				in.getControllerNumber(), in.getSwitchNumber(), in.getCapacitiesNumber(),
				in.getAverageLatency(), in.getWorstLatency()});
		// Latency is locations by switches, 1 by 2. Capacities are controllers by resources, 3 by
		// 1, and consumption is switches by resources, 2 by 1. Migration cost is switches by
		// controllers, filled row by row, so switch 0 gets 10 11 12.
		assertArrayEquals(new int[][] {{1, 2}}, in.getLatency());
		assertArrayEquals(new int[][] {{3}, {4}, {5}}, in.getCapacities());
		assertArrayEquals(new int[][] {{6}, {7}}, in.getConsumption());
		assertArrayEquals(new int[][] {{10, 11, 12}, {13, 14, 15}}, in.getMigrationCost());

		assertNull(ModelInput.readFromFile("no-such-input.txt"));
		// Nine numbers stop inside the capacities, and the read yields null rather than a partly
		// filled input.
		assertNull(input("1 3 2  1 2  1  3 4"));
	}

	@Test
	void mismatchedShapesAndUnknownModelIdGiveNoModel() throws IOException {
		assertNotNull(ModelFactory.getModel(2, input(INPUT)));
		assertNull(ModelFactory.getModel(3, input(INPUT)));
		// Each change breaks one shape: latency rows (2 against 1 location) or columns (3 against
		// 2 switches), zero resources, capacity rows (2 against 3 controllers) or columns, and
		// consumption rows (3 against 2 switches) or columns.
		List<Consumer<ModelInput>> breaks = List.of(
				in -> in.setLatency(new int[2][2]),
				in -> in.setLatency(new int[1][3]),
				in -> in.setCapacitiesNumber(0),
				in -> in.setCapacities(new int[2][1]),
				in -> in.setCapacities(new int[3][2]),
				in -> in.setConsumption(new int[3][1]),
				in -> in.setConsumption(new int[2][2]));
		for (Consumer<ModelInput> broken : breaks) {
			// A fresh input for each case keeps the changes from adding up.
			ModelInput in = input(INPUT);
			broken.accept(in);
			assertNull(ModelFactory.getModel(2, in));
		}
	}
}
