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
		assertEquals("renderRange 4.0 0 0\nrenderRange 2.0 1 1\n", Main.run("walk", "0.5", "4", "2"));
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
		assertEquals("0000020000000000000000000200010018000000ffff7f00", Main.run("tga", "2", "1", "1,0,0", "0,0.5,1"));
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
		// A store after a read outside the grid writes nothing, not the cell read before.
		assertEquals("5 -1", Main.run("voxel", "0", "0", "0", "1", "1", "1", "5", "9", "0", "0", "7"));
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

	@Test
	void mixseedChainsTheSeedThroughEachSalt() {
		assertEquals("7806831264735756412 4317340630621888788 -8372509251128457343", Main.run("mixseed", "1", "0", "0", "5"));
	}

	@Test
	void complexMultipliesPairwiseAndConjugatesForDirectionZero() {
		assertEquals("-7.0,16.0 -11.0,52.0", Main.run("complex", "1", "1,2", "3,4", "5,6", "7,8"));
		assertEquals("17.0,-4.0 53.0,-4.0", Main.run("complex", "0", "1,2", "3,4", "5,6", "7,8"));
	}

	@Test
	void cubicSamplesTheCurveEvenlyInT() {
		assertEquals("0.0,0.0 1.5625,5.625 5.0,7.5 8.4375,5.625 10.0,0.0", Main.run("cubic", "0", "0", "10", "0", "0", "10", "10", "10", "4"));
	}

	@Test
	void tripleWritesThreeBigEndianIntsAndReadsThemBack() {
		assertEquals("000000010000000200000003ffffffff000000000000012c | 1,2,3 -1,0,300", Main.run("triple", "1,2,3", "-1,0,300"));
	}

	@Test
	void renameMergesTheSecondMappingOverTheFirst() {
		assertEquals("a=z c=d e=f", Main.run("rename", "a=b", "c=d", "+a=z", "+e=f"));
	}

	@Test
	void transposeGathersEachPairColumnIntoOneStridedRow() {
		assertEquals("1.0 2.0 5.0 6.0 3.0 4.0 7.0 8.0", Main.run("transpose", "4", "1,2,3,4", "5,6,7,8"));
	}

	@Test
	void urlEncodesForAPathAndDecodesBack() {
		assertEquals("a%20b/c%3Fd=1&e a b/c?d=1&e; x%2By%25z x+y%z;", Main.run("url", "a b/c?d=1&e", "x+y%z"));
	}

	@Test
	void columnDropsTheLowFourBitsAndPacksXLowZHigh() {
		assertEquals("0,0 0 0..15,0..15; 1,-1 ffffffff00000001 16..31,-16..-1; -3,2 2fffffffd -48..-33,32..47;",
				Main.run("column", "0", "0", "17", "-1", "-33", "40"));
	}

	@Test
	void rankSortsPrimaryUpSecondaryDownThenLabelAndName() {
		assertEquals("1:5:a:y 2:3:b:z 2:1:a:v 2:1:a:w 2:1:b:x", Main.run("rank", "2:1:b:x", "1:5:a:y", "2:3:b:z", "2:1:a:w", "2:1:a:v"));
	}

	@Test
	void dampSpreadsAJumpOverSteps() {
		assertEquals("2.0 2.0 0.0 1.5 2.0", Main.run("damp", "1", "4", "0", "0", "2", "2"));
	}

	@Test
	void packlongsPacksWholeValuesPerWord() {
		assertEquals("30000200001 5fffff | 1 2 3 1048575 5", Main.run("packlongs", "20", "1", "2", "3", "1048575", "5"));
	}

	@Test
	void longarrayWritesCountThenLongs() {
		assertEquals("000000030000000000000001fffffffffffffffe0000000100000000 [1, -2, 4294967296]", Main.run("longarray", "1", "-2", "4294967296"));
	}

	@Test
	void rangeMatchesInclusiveBounds() {
		assertEquals("1.5..3.0 1=false 1.5=true 2=true 3=true 3.5=false", Main.run("range", "{\"min\":1.5,\"max\":3}", "1", "1.5", "2", "3", "3.5"));
	}

	@Test
	void backwardsWalksFromTheEnd() {
		assertEquals("c b a", Main.run("backwards", "a", "b", "c"));
	}

	@Test
	void rotateTurnsEachPairByThePhase() {
		assertEquals("0.0 -1.0 1.0 0.0 2.0 -2.0", Main.run("rotate", "90", "1", "0", "0", "1", "2", "2"));
	}

	@Test
	void anglesWrapAndDropNaN() {
		assertEquals("-10.0 5.0 0.0", Main.run("angles", "-370", "725", "NaN"));
	}

	@Test
	void offsetAddsTheOffsetOnRead() {
		assertEquals("[1.5, 2.5, 3.75]", Main.run("offset", "0.5", "1", "2", "3.25"));
	}

	@Test
	void replayReadsTheStreamAgainFromTheStart() {
		assertEquals("a b | a b c d", Main.run("replay", "2", "a", "b", "c", "d"));
	}

	@Test
	void frameTagsTextAndBytesWithTheirLengthDigits() {
		assertEquals("0005ff68656c6c6f 000102ff6162636465666768696a6b6c 0103ff00ff7f", Main.run("frame", "hello", "abcdefghijkl", "hex:00ff7f"));
	}

	@Test
	void vec3WritesThreeFloatsAndReadsThemBack() {
		assertEquals("3f800000c02000003dcccccd | 1.0 -2.5 0.1", Main.run("vec3", "1", "-2.5", "0.1"));
	}

	@Test
	void stepsSplitsTheUnitIntervalEvenly() {
		assertEquals("[0.0, 0.25, 0.5, 0.75, 1.0]", Main.run("steps", "4"));
	}

	@Test
	void mirrorWritesConjugatesToTheMirroredSlots() {
		assertEquals("1.0 -5.0 2.0 3.0 0.0 0.0 2.0 -3.0", Main.run("mirror", "0", "2", "1", "5", "2", "3", "0", "0", "0", "0"));
	}

	@Test
	void angleTurnsTheShortWayRound() {
		assertEquals("3.0 3.1415927 3.2831855", Main.run("angle", "3", "-3", "0", "0.5", "1"));
	}

	@Test
	void channelsSplitsAlphaRedGreenBlue() {
		assertEquals("255,18,52,86 128,171,205,239", Main.run("channels", "ff123456", "80abcdef"));
	}

	@Test
	void argbPacksGreyRgbAndRgba() {
		assertEquals("ff123456 80123456 ff808080", Main.run("argb", "18,52,86", "18,52,86,128", "128"));
	}

	@Test
	void vectorsAtRightAnglesHaveZeroDot() {
		assertEquals("0.0 5.0 5.0 1.5707963267948966", Main.run("vectors", "3", "4", "4", "-3"));
	}

	@Test
	void stackKeepsPushOrder() {
		assertEquals("3 a b c", Main.run("stack", "4", "a", "b", "c"));
	}

	@Test
	void manhattanWeighsGridDistance() {
		assertEquals("14.0 0.0 22.0", Main.run("manhattan", "2", "0", "0", "3", "4", "1", "1", "1", "1", "5", "-2", "-1", "3"));
	}

	@Test
	void hashCombinesPairsWithNullAsZero() {
		assertEquals("3105 98 3007 0", Main.run("hash", "a", "b", "null", "b", "a", "null", "null", "null"));
	}

	@Test
	void arrayWritesCountThenVarIntsAndReadsThemBack() {
		assertEquals("0401ac02ffffffff0f00 | 1 300 -1 0", Main.run("array", "1", "300", "-1", "0"));
	}

	@Test
	void uuidWritesFlagAndLongsAndNullAsOneByte() {
		assertEquals("01123e4567e89b12d3a45642661417400000 | 123e4567-e89b-12d3-a456-426614174000 null",
				Main.run("uuid", "123e4567-e89b-12d3-a456-426614174000", "null"));
	}

	@Test
	void packposPacksEachFieldInItsOwnBits() {
		assertEquals("0000004008000003 1,2,3\nffffffc3fe363c80 -1,255,-30000000\n0000190e23ffffff 100,904,-1\n",
				Main.run("packpos", "1", "2", "3", "-1", "255", "-30000000", "100", "5000", "-1"));
	}

	@Test
	void titlesPutsPrefixMatchesFirstThenContainingOnes() {
		assertEquals("iris Iron Mirror stirrup apple Gold", Main.run("titles", "ir", "Gold", "stirrup", "Iron", "apple", "iris", "Mirror"));
	}

	@Test
	void nullvarintShiftsByOneSoZeroIsNull() {
		assertEquals("0600ad0200 | 5 null 300 null", Main.run("nullvarint", "5", "null", "300", "-1"));
	}

	@Test
	void dashesSplitsTheIdEightFourFourFourTwelve() {
		assertEquals("123e4567-e89b-12d3-a456-426614174000\n", Main.run("dashes", "123e4567e89b12d3a456426614174000"));
	}

	@Test
	void ubyteKeepsTheLowEightBits() {
		assertEquals("07ff00ff0100 | 7 255 0 255 1 0", Main.run("ubyte", "7", "255", "256", "-1", "true", "false"));
	}

	@Test
	void gradientMapsElevationAndRatioToRowAndColumn() {
		assertEquals("127,127 255,0 255,255 0,0", Main.run("gradient", "0.5", "1", "1", "0", "0", "0", "1", "1"));
	}

	@Test
	void dampEasesThenSnapsOnceTheStepReachesTheSmoothingTime() {
		assertEquals("3.7250445 6.0624933 9.172527 10.0 10.0", Main.run("smoothdamp", "0", "10", "1", "0.1", "0.1", "0.5", "2", "0"));
	}

	@Test
	void distanceGivesStraightManhattanAndChebyshev() {
		assertEquals("5.0 7.0 4.0", Main.run("distance", "1", "2", "4", "6"));
	}

	@Test
	void filenameDropsForbiddenCharacters() {
		assertEquals("myfile name.txt", Main.run("filename", "my\u00a7file\t", "name\u007f.txt"));
	}

	@Test
	void bidiReversesRightToLeftRunsAndMirrorsBrackets() {
		assertEquals("abc \u05d2\u05d1\u05d0 def", Main.run("bidi", "abc", "\u05d0\u05d1\u05d2", "def"));
		assertEquals("(1) \u05dd\u05d5\u05dc\u05e9", Main.run("bidi", "\u05e9\u05dc\u05d5\u05dd", "(1)"));
		assertEquals("\ufee1\ufefc\ufeb3", Main.run("bidi", "\u0633\u0644\u0627\u0645"));
	}

	@Test
	void seededPicksRepeatForTheSameSeedAndCell() {
		assertEquals("9 6 4 0 9", Main.run("seeded", "25", "42", "7", "3", "-5", "10", "5"));
	}

	@Test
	void truthWritesOneByteEachAndOnlyOneIsTrue() {
		assertEquals("010000010100 true false false true true false", Main.run("truth", "1", "0", "2", "1.9", "true", "false"));
	}

	@Test
	void fieldsListsTheDeclaredFieldsOfOneType() {
		assertEquals("originX originY originZ", Main.run("fields", "app.search.sorted.Frustum", "double"));
		assertEquals("empty", Main.run("fields", "app.search.sorted.Frustum", "boolean"));
	}

	@Test
	void nbtReadsBackTheCompoundTagItWrote() {
		assertEquals("0100000400016e00000003080001730002686900 | CompoundTag { {n=CountedName(n) { 3 }, s=LayoutRequest(s) { hi }} }",
				Main.run("nbt", "n:int:3", "s:str:hi"));
	}

	@Test
	void cipherEncryptsWithTheKeyGiven() {
		assertEquals("68e765acea6100a5248fa672", Main.run("cipher", "000102030405060708090a0b0c0d0e0f",
				"0f0e0d0c0b0a09080706050403020100", "Hello,", "world"));
	}

	@Test
	void prefetchReadsTheSourceAgainAfterAReset() {
		assertEquals("a b | a b | a b", Main.run("prefetch", "a", "b"));
	}

	@Test
	void copyrangeCopiesTheHalfOpenRangeShifted() {
		assertEquals("11=b 12=c", Main.run("copyrange", "1", "3", "10", "a", "b", "c", "d"));
	}

	@Test
	void regionsMergesFreeCellsIntoRectangles() {
		assertEquals("0,0 1x2  1,0 2x1  3,0 1x2  0,2 4x1", Main.run("regions", "4", "3", "1,1", "2,1"));
	}

	@Test
	void releaseFreesTheBlockOnlyOnce() {
		assertEquals("800 0 0", Main.run("release", "100", "8"));
	}

	@Test
	void cfftcolsTransformsEachColumnOfComplexValues() {
		assertEquals("11.0,22.0 33.0,44.0 -9.0,-18.0 -27.0,-36.0", Main.run("cfftcols", "2", "2", "1,2", "3,4", "10,20", "30,40"));
	}

	@Test
	void profileKeepsTheUuidAsFourIntsAndCutsTheName() {
		assertEquals("123e4567 e89b12d3 a4564266 14174000 SomeoneWithALong",
				Main.run("profile", "123e4567-e89b-12d3-a456-426614174000", "SomeoneWithALongName"));
	}

	@Test
	void scaleMultipliesOnlyTheRange() {
		assertEquals("1.0 4.0 6.0 4.0", Main.run("scale", "2", "1", "3", "1", "2", "3", "4"));
	}

	@Test
	void kernelMultipliesByTheFactorOrItsConjugate() {
		assertEquals("-7.0,16.0 -11.0,52.0", Main.run("kernel", "0", "1,2", "3,4", "5,6", "7,8"));
		assertEquals("17.0,4.0 53.0,4.0", Main.run("kernel", "1", "1,2", "3,4", "5,6", "7,8"));
	}
}
