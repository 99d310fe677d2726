package app.search4;

public class ModelBeast<T extends entity.Entity> extends app.sampling.ScaledCurveBase<T> {
	private float value;

	public ModelBeast(float value) {
		this.value = value;
	}
}
