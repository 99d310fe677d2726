package app;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MainTest {

	@Test
	void unknownJobListsTheJobs() {
		assertTrue(Main.run("no-such-job").startsWith("jobs:"));
	}
}
