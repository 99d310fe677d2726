package app7;

import app.curve17.ItemStore;
import app.render.curve.FilteredSource;
import app2.Context;
import java.util.ArrayList;
import java.util.List;

/** The item sources a world knows, each filed under its kind (its getRange). */
public class SourceLookup {
	private final List<FilteredSource> sources = new ArrayList<>();

	public void add(FilteredSource source) {
		this.sources.add(source);
	}

	/** Every source of the kind, in the order they were added. */
	public List<FilteredSource> collect(Defaults<?> kind) {
		List<FilteredSource> result = new ArrayList<>();
		for (FilteredSource source : this.sources) {
			if (source.getRange() == kind) {
				result.add(source);
			}
		}
		return result;
	}

	/** The sources of the kind that match what the store holds. */
	public List<FilteredSource> find(Defaults<?> kind, ItemStore store, Context context) {
		List<FilteredSource> result = new ArrayList<>();
		for (FilteredSource source : this.collect(kind)) {
			if (source.matches(store, context)) {
				result.add(source);
			}
		}
		return result;
	}
}
