package app7;

import java.util.ArrayDeque;
import java.util.Deque;

import app.curve7.Vertex;

/**
 * A stack of 4x4 row-major transform matrices: push copies the top, pop drops it, and translate,
 * scale and the rotations given to applyTransform are multiplied into the top one.
 */
public class PathBuilder {
	private final Deque<float[]> stack = new ArrayDeque<>();

	public PathBuilder() {
		stack.push(identity());
	}

	private static float[] identity() {
		float[] m = new float[16];
		m[0] = m[5] = m[10] = m[15] = 1.0F;
		return m;
	}

	/** The matrix on top of the stack. */
	public Pose peek() {
		return new Pose(stack.peek());
	}

	/** A view of one matrix of the stack. */
	public static class Pose extends app.curve.Pair2 {
		private final float[] matrix;

		Pose(float[] matrix) {
			this.matrix = matrix;
		}

		/** The matrix itself, row by row in one array. */
		public float[] getMatrix() {
			return matrix;
		}

		/** A copy of the matrix as the vertex brushes take it: the copy getModelMatrix makes. */
		@Override
		public app.layout.Buffer getFirst() {
			return getModelMatrix();
		}

		/** A copy of the matrix as the text and path drawers take it. */
		public app.PageWriter.Buffer getModelMatrix() {
			app.PageWriter.Buffer buffer = new app.PageWriter.Buffer();
			for (int row = 0; row < 4; row++) {
				System.arraycopy(matrix, 4 * row, buffer.m[row], 0, 4);
			}
			return buffer;
		}

		public app.PageWriter.Buffer getPositionMatrix() {
			return getModelMatrix();
		}

		public app.PageWriter.Buffer getBuffer() {
			return getModelMatrix();
		}

		/** The matrix as vertex builders take it; it is the stack's own matrix, not a copy. */
		public graphics.layout.RenderMode2 getMode() {
			return new graphics.layout.RenderMode2(matrix);
		}
	}

	public void push() {
		stack.push(stack.peek().clone());
	}

	public void pushCopy() {
		push();
	}

	public void pushToStash() {
		push();
	}

	public void pushStash() {
		push();
	}

	public void pop() {
		stack.pop();
	}

	public void popToStash() {
		pop();
	}

	public void translate(double value, double second, double third) {
		float[] m = stack.peek();
		for (int row = 0; row < 4; row++) {
			m[4 * row + 3] += (float) (m[4 * row] * value + m[4 * row + 1] * second + m[4 * row + 2] * third);
		}
	}

	public void translate(Object objectValue, Object objectValue1, Object objectValue2) {
		translate(((Number) objectValue).doubleValue(), ((Number) objectValue1).doubleValue(),
				((Number) objectValue2).doubleValue());
	}

	public void scale(float value, float second, float third) {
		float[] m = stack.peek();
		for (int row = 0; row < 4; row++) {
			m[4 * row] *= value;
			m[4 * row + 1] *= second;
			m[4 * row + 2] *= third;
		}
	}

	/**
	 * Multiplies a transform into the top matrix: a float[16] matrix, or a float[4] rotation
	 * quaternion (x, y, z, w).
	 */
	public void applyTransform(Object objectValue) {
		float[] t = objectValue instanceof float[] ? (float[]) objectValue : null;
		if (t == null) {
			return;
		}
		if (t.length == 4) {
			float x = t[0], y = t[1], z = t[2], w = t[3];
			t = new float[] {
					1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0,
					2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0,
					2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0,
					0, 0, 0, 1 };
		}
		float[] m = stack.peek();
		float[] r = new float[16];
		for (int row = 0; row < 4; row++) {
			for (int col = 0; col < 4; col++) {
				r[4 * row + col] = m[4 * row] * t[col] + m[4 * row + 1] * t[4 + col]
						+ m[4 * row + 2] * t[8 + col] + m[4 * row + 3] * t[12 + col];
			}
		}
		System.arraycopy(r, 0, m, 0, 16);
	}

	public void applyTransform(Vertex vertex) {
		applyTransform((Object) vertex);
	}

	public void multiply(Object objectValue) {
		applyTransform(objectValue);
	}

	public void rotate(Object objectValue) {
		applyTransform(objectValue);
	}
}
