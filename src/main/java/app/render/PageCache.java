package app.render;

public class PageCache {
}
