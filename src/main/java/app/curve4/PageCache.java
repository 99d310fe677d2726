package app.curve4;

public class PageCache {
}
