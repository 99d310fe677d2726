package visual.animation;

import app.search.GenerationContext;

public class FeatureModifiers {
	public static final FeatureModifiers DEFAULT = new FeatureModifiers();

	public Object withContext(GenerationContext generationContext) { return null; }
}
