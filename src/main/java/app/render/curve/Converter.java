package app.render.curve;

/**
 * Brackets a run of block draws that share their lookups: begin opens the run, end closes it;
 * runs may nest.
 */
public class Converter {
    private static int depth;

    public static void begin() {
        depth++;
    }

    public static void end() {
        if (depth > 0) {
            depth--;
        }
    }

    /** Whether a run is open. */
    public static boolean isActive() {
        return depth > 0;
    }
}
