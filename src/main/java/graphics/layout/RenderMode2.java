package graphics.layout;

/** The matrix vertices are placed by: a 4x4 matrix, row by row in one array. */
public class RenderMode2 {
    public final float[] matrix;

    public RenderMode2(float[] matrix) {
        this.matrix = matrix;
    }
}
