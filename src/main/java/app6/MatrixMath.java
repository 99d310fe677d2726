package app6;

import lib.core.common.Profiler;
import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.math.MathUtil;

import java.nio.FloatBuffer;
import java.util.Arrays;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Math operations on matrices represented as 16-element float arrays.
 */
public class MatrixMath {
	
	/**
	 * Matrix multiplication. The input matrices are <b>b</b> and <b>c</b>. The result matrix
	 * is <b>a</b>=<b>b</b>*<b>c</b>.
	 * 
	 * @param a the result
	 * @param b the first matrix
	 * @param c the second matrix
	 */
	public static void multiply(float[] a, float[] b, float[] c) {
		for (int row = 0; row < 4; row++) {
			for (int col = 0; col < 4; col++) {
				// Row-major indexing: a[4 * row + col] is the dot product of row of b with column
				// of c. a must not be b or c, because entries are overwritten while the inputs are
				// still read.
				a[4 * row + col] = b[4 * row] * c[col]
						+ b[4 * row + 1] * c[4 + col]
						+ b[4 * row + 2] * c[8 + col]
						+ b[4 * row + 3] * c[12 + col];
			}
		}
	}
	
	/**
	 * Multiplies the matrix <b>b</b> by the 4-element vector <b>c</b> and stores the
	 * 4-element result in <b>a</b>.
	 */
	public static void multiplyUnrolled(float[] a, float[] b, float[] c) {
		// Here b is read column-wise (b[0], b[4], b[8], b[12] form the first output), the
		// transpose of the layout used in multiply. a must not be c.
		a[0] = b[0] * c[0] + b[4] * c[1] + b[8] * c[2] + b[12] * c[3];
		a[1] = b[1] * c[0] + b[5] * c[1] + b[9] * c[2] + b[13] * c[3];
		a[2] = b[2] * c[0] + b[6] * c[1] + b[10] * c[2] + b[14] * c[3];
		a[3] = b[3] * c[0] + b[7] * c[1] + b[11] * c[2] + b[15] * c[3];
	}
	
	/**
	 * Calculates the inverse of a matrix. A singular matrix gives all zeros.
	 * 
	 * @param a the result
	 * @param b input matrix
	 */
	public static void invert(float[] a, float[] b) {
		// The adjugate is written into a while b is still being read, so a and b must be different
		// arrays or the later terms read overwritten values.
		a[0] = b[5] * b[10] * b[15] - b[5] * b[11] * b[14] - b[9] * b[6] * b[15] + b[9] * b[7] * b[14] + b[13] * b[6] * b[11]
				- b[13] * b[7] * b[10];
		a[1] = -b[1] * b[10] * b[15] + b[1] * b[11] * b[14] + b[9] * b[2] * b[15] - b[9] * b[3] * b[14] - b[13] * b[2] * b[11]
				+ b[13] * b[3] * b[10];
		a[2] = b[1] * b[6] * b[15] - b[1] * b[7] * b[14] - b[5] * b[2] * b[15] + b[5] * b[3] * b[14] + b[13] * b[2] * b[7]
				- b[13] * b[3] * b[6];
		a[3] = -b[1] * b[6] * b[11] + b[1] * b[7] * b[10] + b[5] * b[2] * b[11] - b[5] * b[3] * b[10] - b[9] * b[2] * b[7]
				+ b[9] * b[3] * b[6];
		a[4] = -b[4] * b[10] * b[15] + b[4] * b[11] * b[14] + b[8] * b[6] * b[15] - b[8] * b[7] * b[14] - b[12] * b[6] * b[11]
				+ b[12] * b[7] * b[10];
		a[5] = b[0] * b[10] * b[15] - b[0] * b[11] * b[14] - b[8] * b[2] * b[15] + b[8] * b[3] * b[14] + b[12] * b[2] * b[11]
				- b[12] * b[3] * b[10];
		a[6] = -b[0] * b[6] * b[15] + b[0] * b[7] * b[14] + b[4] * b[2] * b[15] - b[4] * b[3] * b[14] - b[12] * b[2] * b[7]
				+ b[12] * b[3] * b[6];
		a[7] = b[0] * b[6] * b[11] - b[0] * b[7] * b[10] - b[4] * b[2] * b[11] + b[4] * b[3] * b[10] + b[8] * b[2] * b[7]
				- b[8] * b[3] * b[6];
		a[8] = b[4] * b[9] * b[15] - b[4] * b[11] * b[13] - b[8] * b[5] * b[15] + b[8] * b[7] * b[13] + b[12] * b[5] * b[11]
				- b[12] * b[7] * b[9];
		a[9] = -b[0] * b[9] * b[15] + b[0] * b[11] * b[13] + b[8] * b[1] * b[15] - b[8] * b[3] * b[13] - b[12] * b[1] * b[11]
				+ b[12] * b[3] * b[9];
		a[10] = b[0] * b[5] * b[15] - b[0] * b[7] * b[13] - b[4] * b[1] * b[15] + b[4] * b[3] * b[13] + b[12] * b[1] * b[7]
				- b[12] * b[3] * b[5];
		a[11] = -b[0] * b[5] * b[11] + b[0] * b[7] * b[9] + b[4] * b[1] * b[11] - b[4] * b[3] * b[9] - b[8] * b[1] * b[7]
				+ b[8] * b[3] * b[5];
		a[12] = -b[4] * b[9] * b[14] + b[4] * b[10] * b[13] + b[8] * b[5] * b[14] - b[8] * b[6] * b[13] - b[12] * b[5] * b[10]
				+ b[12] * b[6] * b[9];
		a[13] = b[0] * b[9] * b[14] - b[0] * b[10] * b[13] - b[8] * b[1] * b[14] + b[8] * b[2] * b[13] + b[12] * b[1] * b[10]
				- b[12] * b[2] * b[9];
		a[14] = -b[0] * b[5] * b[14] + b[0] * b[6] * b[13] + b[4] * b[1] * b[14] - b[4] * b[2] * b[13] - b[12] * b[1] * b[6]
				+ b[12] * b[2] * b[5];
		a[15] = b[0] * b[5] * b[10] - b[0] * b[6] * b[9] - b[4] * b[1] * b[10] + b[4] * b[2] * b[9] + b[8] * b[1] * b[6]
				- b[8] * b[2] * b[5];
		
		float det;
		// Cofactor expansion along the first row: the adjugate entries a[0], a[4], a[8] and a[12]
		// are the cofactors of b[0] to b[3].
		det = b[0] * a[0] + b[1] * a[4] + b[2] * a[8] + b[3] * a[12];
		
		// Only an exact zero counts as singular; a nearly singular matrix is still divided and can
		// give very large entries.
		if (det != 0.0f) {
			for (int i = 0; i < 16; i++)
				a[i] /= det;
		}
		else {
			Arrays.fill(a, 0);
		}
	}
	
	/**
	 * Runs {@link #invert(float[], float[])} on the content of two
	 * {@link FloatBuffer} objects.
	 */
	public static void invertBuffers(FloatBuffer out, FloatBuffer in, float[] result, float[] buffer) {
		// Reads buffer.length floats from in and writes result.length floats to out, advancing
		// both positions; buffer and result need at least 16 elements.
		in.get(buffer);
		invert(result, buffer);
		out.put(result);
	}
	
	/**
	 * Walks the sample table in ranges and hands each range with its value to the interpolator.
	 */
	public void sampleCurve(final RenderTask task, final CurveFitter2 fitter) {
		// A zero scale skips the range walk entirely.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.isDifferent(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferHeight();
		double first = TableLookup.values[0];
		Profiler.update();
		do {
			double step = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Threshold lowered by a thousandth of the scale, e.g. first 10 and scale 500 give
				// step 9.5.
				step = first - SplineInterpolator.scale * 0.001;
				end = start;
				// extend the range while the following samples stay below the threshold
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			}
			else {
				// A fixed block of toInt(scale) samples, e.g. start 0 and scale 4 give end 3.
				end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					step = TableLookup.values[end];
				}
			}
			boolean filled;
			// A block reaching past the last sample is not filled.
			if (end >= limit) {
				filled = false;
			}
			else {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						value = step;
					}
					else {
						// Midpoint of the block's start and end values, e.g. 2 and 6 give 4.
						value = 0.5 * (step + value);
					}
				}
				filled = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || filled) {
					SplineInterpolator.fillRange(task, value, start, end);
				}
				else {
					SplineInterpolator.fillValue(RenderTask.getCurrent(), value, 0.0);
				}
			}
			if (SplineInterpolator.mode == Phase.NONE || filled) {
				// The next range starts right after this one, so ranges do not overlap.
				start = end + 1;
			}
			else {
				start++;
			}
		} while (start <= limit - 1);
	}
}
