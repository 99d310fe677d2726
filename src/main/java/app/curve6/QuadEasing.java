package app.curve6;

/**
 * Quadratic easing: t runs from 0 to d, the value from b to b + c.
 */
public class QuadEasing {
    public static float easeInQuad(float t, float b, float c, float d) {
        t /= d;
        return c * t * t + b;
    }

    public static float easeOutQuad(float t, float b, float c, float d) {
        t /= d;
        return -c * t * (t - 2.0F) + b;
    }
}
