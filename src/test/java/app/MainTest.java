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

	@Test
	void sortSkipsTheFourCharacterPrefix() {
		assertEquals("9999al 0002alpha 0003beta 0001gamma", Main.run("sort", "0003beta", "0001gamma", "0002alpha", "9999al"));
	}

	@Test
	void packPlacesEachRectangleOrRefusesIt() {
		assertEquals("0,0 17,0 - 0,11", Main.run("pack", "64", "64", "16", "10", "16", "10", "64", "64", "60", "40"));
	}

	@Test
	void queueRunsLowerLevelsFirstInOrderOfArrival() {
		assertEquals("first second middle late", Main.run("queue", "3", "2", "late", "0", "first", "1", "middle", "0", "second"));
	}

	@Test
	void base64DecodesPaddedText() {
		assertEquals("Hello, world!", Main.run("base64", "SGVsbG8sIHdvcmxkIQ=="));
	}

	@Test
	void tgaWritesTheHeaderThenThePixels() {
		assertEquals("000002000000000000000000020001001800ff0000007fff", Main.run("tga", "2", "1", "1,0,0", "0,0.5,1"));
	}

	@Test
	void keyframesInterpolateBetweenTheTwoAround() {
		assertEquals("15.0", Main.run("keyframes", "1", "0", "10", "2", "20", "4", "0"));
		assertEquals("10.0", Main.run("keyframes", "3", "0", "10", "2", "20", "4", "0"));
	}

	@Test
	void easeOvershootsBothEnds() {
		assertEquals("0.0 -9.255566 50.0 109.25556 100.0", Main.run("ease", "0", "100", "10", "0", "2", "5", "8", "10"));
	}

	@Test
	void invertUndoesScaleAndTranslation() {
		assertEquals("0.5 0.0 0.0 0.0 0.0 0.25 0.0 0.0 0.0 0.0 0.125 0.0 -0.5 -0.5 -0.375 1.0",
				Main.run("invert", "2", "0", "0", "0", "0", "4", "0", "0", "0", "0", "8", "0", "1", "2", "3", "1"));
	}

	@Test
	void nibbleReadsLowThenHighHalfOfEachByte() {
		assertEquals("1 10 2 11", Main.run("nibble", "1", "a1b2c3d4", "0", "0", "0", "0", "1", "0", "0", "0", "1", "0", "1", "1"));
	}

	@Test
	void crossesTellsASegmentLeavingThePolygonFromOneInside() {
		assertEquals("true", Main.run("crosses", "2", "2", "6", "2", "0", "0", "4", "0", "4", "4", "0", "4"));
		assertEquals("false", Main.run("crosses", "1", "1", "3", "3", "0", "0", "4", "0", "4", "4", "0", "4"));
	}

	@Test
	void trimmedLeavesOutTheSmallestAndLargestOfTheWindow() {
		assertEquals("1 3 5 4 7", Main.run("trimmed", "4", "1", "5", "9", "3", "100"));
	}

	@Test
	void sizesAddUpAlongEachPath() {
		assertEquals("16 a=15 e.txt=1", Main.run("sizes", "a/b.txt", "10", "a/c/d.txt", "5", "e.txt", "1"));
	}

	@Test
	void lettersTakeFiveBitsEach() {
		assertEquals("aaa cot", Main.run("letters", "1057", "3572"));
	}

	@Test
	void syncsafeDropsTheHighBitOfEachByte() {
		assertEquals("257", Main.run("syncsafe", "00000201"));
	}

	@Test
	void boxCountsTheFacesEachCellLiesOn() {
		assertEquals("0,0,0:3 1,0,0:2 2,0,0:3 0,1,0:3 1,1,0:2 2,1,0:3", Main.run("box", "0", "0", "0", "2", "1", "0"));
	}

	@Test
	void seedIsTheSameForTheSamePosition() {
		assertEquals("607669103794 61 41 55", Main.run("seed", "1", "2", "100", "3"));
	}

	@Test
	void slotsReuseTheFirstFreedRunThatFits() {
		assertEquals("0 3 5 3", Main.run("slots", "3", "2", "4", "free:3:2", "2"));
	}

	@Test
	void numberTruncatesTowardZeroAndRejectsText() {
		assertEquals("-3.9 NUMBER -3 -3.9; abc INVALID 0 0.0;", Main.run("number", "-3.9", "abc"));
	}

	@Test
	void jsonFallsBackToTheDefaultForMissingAndNullFields() {
		assertEquals("box 3 7 true dflt", Main.run("json", "{\"name\":\"box\",\"count\":3,\"on\":true,\"none\":null}",
				"str:name:?", "int:count:0", "int:missing:7", "bool:on:false", "str:none:dflt"));
	}

	@Test
	void throttleRefusesAnIdSeenWithinTheInterval() {
		assertEquals("t1=false t2=false t1=false", Main.run("throttle", "3600000", "t1", "t2", "t1"));
		assertEquals("t3=true t3=true", Main.run("throttle", "0", "t3", "t3"));
	}

	@Test
	void smoothMovesATenthOfTheWayEachStep() {
		assertEquals("1.0 1.9000001 2.71", Main.run("smooth", "0.1", "0", "10", "10", "10"));
	}

	@Test
	void interleavePutsOneSampleOfEachChannelPerFrame() {
		assertEquals("1 10 2 20 3 30", Main.run("interleave", "2", "1", "2", "3", "10", "20", "30"));
	}

	@Test
	void voxelKeepsEachCellRelativeToTheOrigin() {
		assertEquals("5 7", Main.run("voxel", "10", "0", "10", "11", "1", "12", "5", "10", "0", "10", "7"));
	}

	@Test
	void randintStaysInsideTheRange() {
		for (String value : Main.run("randint", "42", "3", "7", "50").split(" ")) {
			int n = Integer.parseInt(value);
			assertTrue(n >= 3 && n < 7, value);
		}
	}

	@Test
	void enumjsonUsesLowerCaseNames() {
		assertEquals("\"monday\" FRIDAY", Main.run("enumjson", "MONDAY", "friday"));
	}

	@Test
	void concatKeepsTheOrderOfBothLists() {
		assertEquals("[1.0, 2.0, 3.0]", Main.run("concat", "2", "1", "2", "3"));
	}

	@Test
	void reverseMirrorsOnlyTheSlice() {
		assertEquals("9.0 4.0 3.0 2.0 1.0 9.0", Main.run("reverse", "1", "4", "9", "1", "2", "3", "4", "9"));
	}

	@Test
	void noiseIsSeededAndBounded() {
		String out = Main.run("noise", "42", "0.5", "0.5", "0.5", "1.25", "2.5", "3.75");
		assertEquals(out, Main.run("noise", "42", "0.5", "0.5", "0.5", "1.25", "2.5", "3.75"));
		for (String value : out.split(" ")) {
			assertTrue(Math.abs(Double.parseDouble(value)) <= 1.0, value);
		}
	}

	@Test
	void nullstringFlagsAbsentStrings() {
		assertEquals("0102686900010668c3a96c6c6f | hi null h\u00e9llo", Main.run("nullstring", "hi", "null", "h\u00e9llo"));
	}

	@Test
	void bitsRunOut() {
		assertEquals("5 2 14 0 -1", Main.run("bits", "1011011100", "3", "2", "4", "1", "2"));
	}

	@Test
	void recordsSortByOrderThenNameThenKey() {
		assertEquals("5:a:z 2:a:q 2:b:x 2:b:y", Main.run("records", "2:b:y", "5:a:z", "2:a:q", "2:b:x"));
	}

	@Test
	void prefixFindsIdsByAWordPiece() {
		assertEquals("game:iron_ore mod:iron_ingot", Main.run("prefix", "iron", "game:iron_ore", "game:gold_ore", "mod:iron_ingot", "game:stone"));
	}
}
