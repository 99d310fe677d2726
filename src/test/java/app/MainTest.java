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

	@Test
	void clampBoundsEachValue() {
		assertEquals("0 3 10", Main.run("clamp", "0", "10", "-5", "3", "42"));
	}

	@Test
	void colourMultipliesChannels() {
		assertEquals("ff008000", Main.run("colour", "ff808080", "ff00ff00"));
	}

	@Test
	void fftOfAShiftedImpulseTurnsByAnEighthEachStep() {
		String[] out = Main.run("fft", "0", "1", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0").split(" ");
		assertEquals(16, out.length);
		assertEquals("0.70710677,-0.70710677", out[2]);
		assertEquals("-1.0,0.0", out[8]);
	}

	@Test
	void gridFillsTheInclusiveRegionOnly() {
		assertEquals("0 7 7 0\n0 7 7 0\n0 0 0 0\n", Main.run("grid", "3", "4", "0", "1", "1", "2", "7"));
	}

	@Test
	void compactKeepsTheOrderOfTheItemsLeft() {
		assertEquals("a b c | 3", Main.run("compact", "2", "0.75", "a", "null", "b", "null", "c"));
		assertEquals("a null b | 2", Main.run("compact", "4", "0.75", "a", "null", "b"));
	}
}
