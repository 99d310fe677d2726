package app.layout;

/** A 4x4 float matrix, held row by row; a new one is the identity. */
public class Buffer {
    public final float[][] m = new float[4][4];

    public Buffer() {
        for (int i = 0; i < 4; i++) {
            this.m[i][i] = 1.0F;
        }
    }

    /** Whether every entry is zero: such a matrix draws nothing. */
    public boolean isEmpty() {
        for (float[] row : this.m) {
            for (float value : row) {
                if (value != 0.0F) {
                    return false;
                }
            }
        }
        return true;
    }

    public Buffer copy() {
        Buffer copy = new Buffer();
        for (int i = 0; i < 4; i++) {
            System.arraycopy(this.m[i], 0, copy.m[i], 0, 4);
        }
        return copy;
    }

    /** Multiplies this matrix by the other one on its right: this = this * other. */
    public void append(Buffer other) {
        float[][] result = new float[4][4];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                float sum = 0.0F;
                for (int k = 0; k < 4; k++) {
                    sum += this.m[row][k] * other.m[k][col];
                }
                result[row][col] = sum;
            }
        }
        for (int i = 0; i < 4; i++) {
            System.arraycopy(result[i], 0, this.m[i], 0, 4);
        }
    }

    /** Swaps rows and columns, so the matrix moves planes instead of points. */
    public void finish() {
        for (int row = 0; row < 4; row++) {
            for (int col = row + 1; col < 4; col++) {
                float t = this.m[row][col];
                this.m[row][col] = this.m[col][row];
                this.m[col][row] = t;
            }
        }
    }
}
