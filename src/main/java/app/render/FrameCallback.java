package app.render;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.TypeDescriptor;
import app.curve.DecoderConstants;
import app.curve19.Item2;
import app.curve4.ThrowingAction;

public class FrameCallback {
	/** The entries last read by the step from resolve. */
	private List<Item2> entries;

	/** The key the frames are read from, as init gave it. */
	private DecoderConstants source;
	/** The types read under each linked key: the lines first, then the entries. */
	private final Map<DecoderConstants, TypeDescriptor<?>[]> links = new HashMap<>();

	public void init(DecoderConstants source) {
		this.source = source;
	}

	public void link(DecoderConstants key, TypeDescriptor<String[]> lines, TypeDescriptor<List<Item2>> entries) {
		this.links.put(key, new TypeDescriptor<?>[] {lines, entries});
	}

	/** A step that reads the entries list at index 0 and keeps it as this callback's entries. */
	public ThrowingAction resolve(TypeDescriptor<List<Item2>> type) {
		return (reader) -> {
			this.entries = reader.read(type, 0);
		};
	}
}
