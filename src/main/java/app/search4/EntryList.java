package app.search4;

public class EntryList {
	public Object minecraft;
	public Object renderer;
}
