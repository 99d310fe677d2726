package app.render;

import java.util.List;

import app.TypeDescriptor;
import app.curve19.Item2;
import app.curve4.ThrowingAction;

public class FrameCallback {
	/** The entries last read by the step from resolve. */
	private List<Item2> entries;

	/** A step that reads the entries list at index 0 and keeps it as this callback's entries. */
	public ThrowingAction resolve(TypeDescriptor<List<Item2>> type) {
		return (reader) -> {
			this.entries = reader.read(type, 0);
		};
	}
}
