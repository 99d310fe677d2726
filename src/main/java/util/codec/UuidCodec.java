package util.codec;

import java.util.UUID;

public class UuidCodec {
    public static UUID fromIntArray(int[] ints) {
        return null;
    }

    public static int[] toIntArray(UUID uUID) {
        return null;
    }
}
