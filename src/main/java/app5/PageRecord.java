package app5;

public class PageRecord {
	public PageRecord() {
	}
}
