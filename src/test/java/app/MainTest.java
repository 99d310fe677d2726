package app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MainTest {

	@Test
	void unknownJobListsTheJobs() {
		assertTrue(Main.run("no-such-job").startsWith("jobs:"));
	}

	@Test
	void walkHandsEachSegmentToTheTask() {
		assertEquals("renderRange 5.5 0 2\nrenderRange 4.5 3 5\n", Main.run("walk", "3", "4", "2", "7", "1", "9", "8"));
	}
}
