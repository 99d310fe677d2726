package gfx;

public class Colors {
    public Colors() {
    }

    /** The colour's red, green and blue with the given alpha (0 to 1) in the top byte. */
    public static int withAlpha(int rgb, float alpha) {
        return Math.round(alpha * 255.0F) << 24 | rgb & 0xFFFFFF;
    }
}
