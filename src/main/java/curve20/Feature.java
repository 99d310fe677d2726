package curve20;

import app.curve2.DashPattern;

public class Feature {
	public static final Feature DASHED = new Feature();

	public Object withPattern(DashPattern dashPattern) { return null; }
}
