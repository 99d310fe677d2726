package app.search4;

import app.curve10.SegmentBuilder;
import app.render2.ItemFilter;

public interface Combinable {
	default ItemFilter create() { return null; }

	default SegmentBuilder merge(Combinable other) { return null; }
}
