package app.curve9;

import app.search2.BaseLayout;

/** The model a spark effect draws: a layout whose boxes are grown out by the given size. */
public class AnimatedModel<T> extends BaseLayout<T> {
	public final float modelSize;

	public AnimatedModel(float modelSize) {
		this.modelSize = modelSize;
	}
}
