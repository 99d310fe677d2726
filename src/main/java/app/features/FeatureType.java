package app.features;

import app.curve23.CarverConfiguration;

public class FeatureType {
	public static final FeatureType DEFAULT = new FeatureType();

	public Object withStyleResult;

	public FeatureType() {
	}

	public CarverConfiguration style;

	public app.curve20.Feature.Configured<?> generator;

	/** A copy of this type drawn with the given carver configuration. */
	public FeatureType withStyle(CarverConfiguration carverConfiguration) {
		FeatureType copy = new FeatureType();
		copy.withStyleResult = this.withStyleResult;
		copy.style = carverConfiguration;
		copy.generator = this.generator;
		return copy;
	}

	/** A copy of this type that generates with the given configured feature. */
	public FeatureType withGenerator(app.curve20.Feature.Configured<?> configured) {
		FeatureType copy = this.withStyle(this.style);
		copy.generator = configured;
		return copy;
	}
}
