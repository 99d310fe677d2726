package transform;

/** A 2D affine transform: x' = m00*x + m01*y + m02, y' = m10*x + m11*y + m12. */
public class Transform {
    private final float[] matrix;

    /** The identity: every point stays where it is. */
    public Transform() {
        this(1, 0, 0, 0, 1, 0);
    }

    public Transform(float m00, float m01, float m02, float m10, float m11, float m12) {
        this.matrix = new float[] {m00, m01, m02, m10, m11, m12};
    }

    /** Transforms numPoints x,y pairs from source into destination. */
    public void transformPoints(float[] source, int sourceOffset, float[] destination, int destinationOffset, int numPoints) {
        float[] result = source == destination ? new float[numPoints * 2] : destination;
        int resultOffset = source == destination ? 0 : destinationOffset;
        for (int i = 0; i < numPoints * 2; i += 2) {
            float x = source[sourceOffset + i];
            float y = source[sourceOffset + i + 1];
            result[resultOffset + i] = matrix[0] * x + matrix[1] * y + matrix[2];
            result[resultOffset + i + 1] = matrix[3] * x + matrix[4] * y + matrix[5];
        }
        if (result != destination) {
            System.arraycopy(result, 0, destination, destinationOffset, numPoints * 2);
        }
    }
}
