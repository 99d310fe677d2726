package app.search2;

public class PageStorage {
	public Object store() { return null; }
}
