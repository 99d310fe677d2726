package animation.chart;

public enum Feature {
	SPREAD;

	/** This placement with the context it places in. */
	public Configured withContext(Object context) {
		return new Configured(this, context);
	}

	/** A placement together with its context. */
	public static final class Configured {
		public final Feature feature;
		public final Object context;

		Configured(Feature feature, Object context) {
			this.feature = feature;
			this.context = context;
		}
	}
}
