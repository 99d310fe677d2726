package app5;

public class PageLoader<T> {
	public PageLoader() {
	}
}
