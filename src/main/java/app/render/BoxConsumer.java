/*
 * Declares a callback that takes one cubic segment: two control points, then an endpoint.
 */
package app.render;

public interface BoxConsumer {
    void cubicTo(double c1x, double c1y, double c2x, double c2y, double ax, double ay);
}
