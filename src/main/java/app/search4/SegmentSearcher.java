package app.search4;

import app10.Context24;

public class SegmentSearcher {
	private Context24 context24;

	public SegmentSearcher(Context24 context24) {
		this.context24 = context24;
	}
}
