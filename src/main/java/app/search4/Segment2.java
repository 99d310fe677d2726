package app.search4;

import app.layout.SearchMode;
import app2.Context;
import app2.World4;

public class Segment2 extends app10.Entity {
	public Object weight;
	public Object facing;
	private SearchMode context;
	private app.PageWriter.SearchMode config;
	private double value;
	private double value2;
	private double value3;
	private World4 world4;

	public Segment2(Context context, double value, double value2, double value3) {
		this.value = value;
		this.value2 = value2;
		this.value3 = value3;
	}

	public Segment2(World4 world4, double value, double value2, double value3) {
		this.world4 = world4;
		this.value = value;
		this.value2 = value2;
		this.value3 = value3;
	}

	public void setContext(SearchMode searchMode) { this.context = searchMode; }

	public void setConfig(app.PageWriter.SearchMode searchMode) { this.config = searchMode; }
}
