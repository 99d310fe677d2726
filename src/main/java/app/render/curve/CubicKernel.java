/*
 * Declares one operation that combines four double inputs into one double result.
 */
package app.render.curve;

public interface CubicKernel {
	double evaluate(double v1, double v2, double v3, double v4);
}
