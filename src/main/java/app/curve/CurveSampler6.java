package app.curve;

import app.TypeDescriptor;
import app.curve19.Item2;

/**
 * The type descriptor of one Item2 entry: the codec the entry lists (CurveSampler3.primaryStore)
 * read and write each entry with.
 */
public class CurveSampler6 extends TypeDescriptor<Item2> {
	public CurveSampler6() {
		super(Item2.class);
	}
}
