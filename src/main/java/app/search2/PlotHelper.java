package app.search2;

public class PlotHelper {
	public Object world;
	private Object boundingBox;
	private static Object selector;

	public Object getBoundingBox() { return this.boundingBox; }

	public static Object getSelector() { return selector; }

	public static void setFlag(PlotHelper plotHelper, int value) {}

	public static void clearFlag(PlotHelper plotHelper, int value) {}
}
