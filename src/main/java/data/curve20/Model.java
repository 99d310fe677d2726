package data.curve20;

public class Model {
	public Object name;
	public Object label;
	public int count;
	public Object tooltip;
}
