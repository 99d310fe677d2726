package app7.render6;

/**
 * Sine and cosine read from a table of 65536 steps over one turn.
 */
public class TrigTable {
    private static final float[] SIN = new float[65536];

    static {
        for (int i = 0; i < SIN.length; i++) {
            SIN[i] = (float) Math.sin(i * Math.PI * 2.0 / 65536.0);
        }
    }

    public TrigTable() {
    }

    public static float sin(float value) {
        return SIN[(int) (value * 10430.378F) & 0xFFFF];
    }

    public static float cos(float value) {
        return SIN[(int) (value * 10430.378F + 16384.0F) & 0xFFFF];
    }
}
