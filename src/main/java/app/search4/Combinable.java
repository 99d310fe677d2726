package app.search4;

import app.curve10.SegmentBuilder;
import app.render2.ItemFilter;

/**
 * Builds a filter; builders can be merged so that the filter they make passes when any of theirs
 * does.
 */
public interface Combinable {
	ItemFilter create();

	default SegmentBuilder merge(Combinable other) { return new SegmentBuilder(this, other); }
}
