package app7;

public class MatrixStack {
	public Object peek;

	public MatrixStack() {
	}

	public void pushCopy() {
	}

	public void popToStash() {
	}

	public void translate(double value, double second, double third) {
	}

	public void applyTransform(Object objectValue) {
	}

	public void scale(float value, float second, float third) {
	}

	public Object peek() {
		return this.peek;
	}
}
