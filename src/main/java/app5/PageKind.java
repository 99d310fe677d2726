package app5;

public class PageKind {
	public static final PageKind KEY = new PageKind();
	public static final PageKind ITEM_KEY = new PageKind();
	public static final PageKind BLOCK = new PageKind();
	public static final PageKind VALUE = new PageKind();
	public static final PageKind END = new PageKind();
	public static final PageKind START = new PageKind();
	public static final PageKind ORIGIN = new PageKind();

	public PageKind() {
	}
}
