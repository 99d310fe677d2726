/*
 * Supplies an Item2 spline on request through its single method.
 */
package app.search2;

import app.curve11.Item2;

public interface SplineProvider {
   Item2 provideSpline();
}
