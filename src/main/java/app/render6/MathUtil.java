package app.render6;

import java.util.Random;

/**
 * Float and double helpers for rendering, noise and placement code.
 */
public class MathUtil {

    /** A random int from min to max, both included; min when max is not above it. */
    public static int nextInRange(Random random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }

    /** Rounds toward negative infinity. */
    public static int floor(double value) {
        int truncated = (int) value;
        return value < truncated ? truncated - 1 : truncated;
    }

    public static int floor(float value) {
        int truncated = (int) value;
        return value < truncated ? truncated - 1 : truncated;
    }

    /** Rounds toward positive infinity. */
    public static int ceil(double value) {
        int truncated = (int) value;
        return value > truncated ? truncated + 1 : truncated;
    }

    public static int ceil(float value) {
        int truncated = (int) value;
        return value > truncated ? truncated + 1 : truncated;
    }

    public static int round(double value) {
        return (int) Math.round(value);
    }

    public static int round(float value) {
        return Math.round(value);
    }

    public static int roundUp(double value) {
        return ceil(value);
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : value > max ? max : value;
    }

    public static float sin(float angle) {
        return (float) Math.sin(angle);
    }

    public static float cos(float angle) {
        return (float) Math.cos(angle);
    }

    public static float sqrt(float value) {
        return (float) Math.sqrt(value);
    }

    public static double sqrt(double value) {
        return Math.sqrt(value);
    }

    public static double atan2(double y, double x) {
        return Math.atan2(y, x);
    }

    /** The value delta of the way from start to end. */
    public static float lerp(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static double lerp(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    /** Perlin's smoothstep 6t^5 - 15t^4 + 10t^3. */
    public static double fade(double t) {
        return t * t * t * (t * (t * 6.0D - 15.0D) + 10.0D);
    }

    /** Trilinear interpolation of the eight corner values of a unit cube. */
    public static double trilerp(double dx, double dy, double dz, double v000, double v100, double v010,
            double v110, double v001, double v101, double v011, double v111) {
        double bottom = lerp(dy, lerp(dx, v000, v100), lerp(dx, v010, v110));
        double top = lerp(dy, lerp(dx, v001, v101), lerp(dx, v011, v111));
        return lerp(dz, bottom, top);
    }

    /** The value brought into [0, period); for example wrap(1.25, 1.0) is 0.25 and wrap(-0.25, 1.0) is 0.75. */
    public static double wrap(double value, double period) {
        double result = value % period;
        return result < 0.0D ? result + period : result;
    }

    /** The angle brought into [-180, 180). */
    public static float wrapDegrees(float degrees) {
        float result = degrees % 360.0F;
        if (result >= 180.0F) {
            result -= 360.0F;
        }
        if (result < -180.0F) {
            result += 360.0F;
        }
        return result;
    }

    /** A random float from min (inclusive) to max (exclusive); min when max is not above it. */
    public static float randomRange(Random random, float min, float max) {
        return min >= max ? min : random.nextFloat() * (max - min) + min;
    }

    /** A random whole number from min to max inclusive; min when max is not above it. */
    public static int jitter(Random random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }

    /** The colour of the three 0..1 channels as 0xRRGGBB; each channel is cut off at 0 and 1. */
    public static int packRgb(float red, float green, float blue) {
        int r = Math.round(Math.max(0.0F, Math.min(1.0F, red)) * 255.0F);
        int g = Math.round(Math.max(0.0F, Math.min(1.0F, green)) * 255.0F);
        int b = Math.round(Math.max(0.0F, Math.min(1.0F, blue)) * 255.0F);
        return (r << 16) | (g << 8) | b;
    }
}
