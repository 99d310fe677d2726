package curve16.shift;

public class WordShift {
    /**
     * Reverses the order of the lowest count bits held in the two words, high above low, and
     * returns the result as {high, low}.
     */
    public static int[] shiftPair(int high, int low, int count) {
        long bits = (long) high << 32 | low & 0xFFFFFFFFL;
        long reversed = Long.reverse(bits) >>> (64 - count);
        return new int[] {(int) (reversed >>> 32), (int) reversed};
    }
}
