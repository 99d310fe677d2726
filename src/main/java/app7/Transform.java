package app7;

/**
 * An affine transform of the plane: x' = m00 x + m01 y + m02, y' = m10 x + m11 y + m12. A new
 * transform is the identity.
 */
public class Transform {
	private float m00 = 1.0F;
	private float m01;
	private float m02;
	private float m10;
	private float m11 = 1.0F;
	private float m12;

	public Transform() {
	}

	/** Maps count interleaved x, y pairs of source from sourceOffset into target from targetOffset. */
	public void transformPoints(float[] source, int sourceOffset, float[] target, int targetOffset, int count) {
		for (int i = 0; i < count; i++) {
			float x = source[sourceOffset + i * 2];
			float y = source[sourceOffset + i * 2 + 1];
			target[targetOffset + i * 2] = m00 * x + m01 * y + m02;
			target[targetOffset + i * 2 + 1] = m10 * x + m11 * y + m12;
		}
	}

	public void transform(float[] source, int sourceOffset, float[] target, int targetOffset, int count) {
		transformPoints(source, sourceOffset, target, targetOffset, count);
	}
}
