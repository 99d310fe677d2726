package app7;

/** The stack of transform matrices, under the name these renderers know it by (PathBuilder). */
public class MatrixStack extends PathBuilder {
	public MatrixStack() {
	}
}
