package app.search4;

/** A placement setting holding how many positions to try. */
public class ScatterArea extends app.curve16.OreConfiguration implements search.FeatureConfig7, app.search.GenerationContext {
	public final int count;
	public int maxCount;
	public int attempts;

	public ScatterArea(int count) {
		this.count = count;
	}
}
