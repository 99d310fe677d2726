package render;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The drawing state the panels set around what they draw: an offset, which colour channels are
 * written, the depth comparison (given as its GL number, e.g. 515 or 518) and whether depth is
 * tested. push saves it and pop brings the saved state back.
 */
public final class GlState {
    private static final Deque<int[]> SAVED = new ArrayDeque<>();
    private static int offsetX;
    private static int offsetY;
    private static int offsetZ;
    private static int depthFunction = 513;
    private static boolean depthTest;
    private static final boolean[] COLOR_MASK = {true, true, true, true};

    private GlState() {
    }

    public static void push() {
        SAVED.push(new int[] {offsetX, offsetY, offsetZ, depthFunction, depthTest ? 1 : 0});
    }

    public static void pop() {
        int[] state = SAVED.pop();
        offsetX = state[0];
        offsetY = state[1];
        offsetZ = state[2];
        depthFunction = state[3];
        depthTest = state[4] != 0;
    }

    /** Starts depth-tested drawing. */
    public static void begin() {
        depthTest = true;
    }

    public static void translate(int x, int y, int z) {
        offsetX += x;
        offsetY += y;
        offsetZ += z;
    }

    public static void colorMask(boolean red, boolean green, boolean blue, boolean alpha) {
        COLOR_MASK[0] = red;
        COLOR_MASK[1] = green;
        COLOR_MASK[2] = blue;
        COLOR_MASK[3] = alpha;
    }

    /** Sets the depth comparison that the following drawing uses. */
    public static void rotate(int function) {
        depthFunction = function;
    }
}
