package motion.animation;

public class ValueEncoder {

    /** Widens a byte read from a packet to an int, as an unsigned value (0..255) or a signed one. */
    public static int encode(byte value, boolean unsigned) {
        return unsigned ? value & 0xFF : value;
    }
}
