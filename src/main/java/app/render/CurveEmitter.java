/*
 * A single-method callback that takes a starting Entity and three coordinates, so it can be
 * written as a lambda.
 */
package app.render;

import app3.Entity;

@FunctionalInterface
public interface CurveEmitter {
    void emitCurve(Entity fromPoint, double cx1, double cy1, double cx2);
}
