package randy;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static randy.model.ModelInputTest.input;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

public class ProgrammingTest {
	// 2 locations, 2 controllers, 3 switches, 1 resource; each controller holds two switches, so
	// all on controller 0 at no cost is out. Worst latency 6 keeps switch 0 at location 0 and
	// switch 2 at location 1, on different controllers: so switch 2 (cost 2) goes to controller 1,
	// not the cheaper switch 1 (cost 1). The worst latency is the %d.
	private static final String PLACEMENT = "2 2 3  1 5 9  9 5 1  1  4 4  2 2 2  5 %d  0 3 0 1 0 2";
	// 1 location, 2 controllers of capacity %d, 3 switches using 1 each, all costs 0.
	private static final String CONTROLLERS = "1 2 3  1 1 1  1  %1$d %1$d  1 1 1  1 1  0 0 0 0 0 0";

	@Test
	void leastMigrationKeepsCapacityAndLatencyAtLowestCost() throws IOException {
		File lp = new File("model.lp");
		lp.delete();
		int[] assign = Programming.runProgramming(input(String.format(PLACEMENT, 6)), 2)
				.getControllerSwitchAssignment();
		assertArrayEquals(new int[] {0, 0, 1}, assign);
		assertTrue(lp.isFile());
	}

	@Test
	void leastControllersUsesFewestTheCapacitiesAllow() throws IOException {
		assertEquals("1 1.0", controllersUsed(3));
		assertEquals("2 2.0", controllersUsed(2));
	}

	/**
	 * How many controllers the assignment uses, then the solution value that runProgramming prints.
	 */
	private static String controllersUsed(int capacity) throws IOException {
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			long used = Arrays.stream(Programming.runProgramming(input(String.format(CONTROLLERS, capacity)), 1)
					.getControllerSwitchAssignment()).distinct().count();
			return used + " " + printed.toString().replaceAll("(?s).*Solution value = (\\S+).*", "$1");
		} finally {
			System.setOut(stdout);
		}
	}

	@Test
	void noFeasiblePlacementOrNoModelGivesNull() throws IOException {
		assertNull(Programming.runProgramming(input(String.format(PLACEMENT, 0)), 2));
		// no resources: the model is not built
		assertNull(Programming.runProgramming(input("1 2 3  1 1 1  0  1 1  0 0 0 0 0 0"), 2));
	}
}
