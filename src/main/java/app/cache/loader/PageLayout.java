package app.cache.loader;

public class PageLayout {
}
