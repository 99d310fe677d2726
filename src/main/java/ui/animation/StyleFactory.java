package ui.animation;

import app.search.GenerationContext;

/** The ways a feature is spread over the chunks it is placed in. */
public enum StyleFactory {
	PATH;

	/** This spread, set up with the context it is generated in. */
	public Configured of(GenerationContext context) {
		return new Configured(this, context);
	}

	/** A spread together with the context it was set up with. */
	public static class Configured {
		public final StyleFactory placement;
		public final GenerationContext context;

		public Configured(StyleFactory placement, GenerationContext context) {
			this.placement = placement;
			this.context = context;
		}
	}
}
