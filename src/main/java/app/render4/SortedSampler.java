package app.render4;

import java.util.List;

import app.TypeDescriptor;
import app.curve19.Item2;
import app.curve4.ThrowingAction;
import app5.Defaults;

public class SortedSampler {
	/** The entries last read by the step from toAction, and the options they came with. */
	private List<Item2> entries;
	private Defaults options;

	/** A step that reads the entries list at index 0 and keeps it, with the given options, as this sampler's entries. */
	public ThrowingAction toAction(TypeDescriptor<List<Item2>> type, Defaults options) {
		return (reader) -> {
			this.entries = reader.read(type, 0);
			this.options = options;
		};
	}
}
