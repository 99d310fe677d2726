package app.animation;

public enum Feature6 {
	CONFIG;

	/** This feature with the configuration it is drawn with. */
	public Configured withConfig(Object config) {
		return new Configured(this, config);
	}

	/** A feature together with its configuration. */
	public static final class Configured {
		public final Feature6 feature;
		public final Object config;

		Configured(Feature6 feature, Object config) {
			this.feature = feature;
			this.config = config;
		}
	}
}
