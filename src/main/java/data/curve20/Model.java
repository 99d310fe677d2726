package data.curve20;

/** One entry of a list: its name, a second line, a count, and the texture its picture comes from. */
public class Model {
	public String name;
	public String label;
	public int count;
	public app.curve22.Input tooltip;
}
