package curve20;

import app.curve2.DashPattern;

public class Feature {
	public static final Feature DASHED = new Feature();

	public Feature withPattern(DashPattern dashPattern) { return this; }

	public Object modify(Object value) { return null; }
}
