package app.cache.loader;

public class Section {
}
