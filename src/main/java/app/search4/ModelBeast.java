package app.search4;

public class ModelBeast<T> {
	private float value;

	public ModelBeast(float value) {
		this.value = value;
	}
}
