package app.search4;

import app.curve22.Input;
import app.render.curve.RangeSearcher;
import app.render.curve.ResourceStore;
import app.render3.Bitmap;

public class LoadResult {
	private RangeSearcher searcher;
	private Bitmap buffer;

	public void prepare() {}

	public RangeSearcher getSearcher() { return this.searcher; }

	public Bitmap getBuffer() { return this.buffer; }

	public static LoadResult create(ResourceStore resourceStore, Input input) { return null; }
}
