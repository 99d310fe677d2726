package util.codec;

import java.util.UUID;

/** A UUID as four ints, most significant first: the high and low halves of each of its two longs. */
public class UuidCodec {
    public static UUID fromIntArray(int[] ints) {
        return new UUID((long) ints[0] << 32 | ints[1] & 0xFFFFFFFFL, (long) ints[2] << 32 | ints[3] & 0xFFFFFFFFL);
    }

    public static int[] toIntArray(UUID uUID) {
        long most = uUID.getMostSignificantBits();
        long least = uUID.getLeastSignificantBits();
        return new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least};
    }
}
