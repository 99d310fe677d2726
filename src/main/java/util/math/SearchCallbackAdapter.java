package util.math;

import app.search.sorted.BlockState;

/** A feature configuration that names the state a feature fills with. */
public class SearchCallbackAdapter extends config.NoneFeatureConfiguration {
	public BlockState defaultState;
}
