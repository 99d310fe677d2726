package app.features;

import app.curve23.CarverConfiguration;

public class FeatureType {
	public static final FeatureType DEFAULT = new FeatureType();

	public Object withStyleResult;

	public FeatureType() {
	}

	public Object withStyle(CarverConfiguration carverConfiguration) {
		return this.withStyleResult;
	}
}
