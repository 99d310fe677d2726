package app.cache.loader;

public interface BlockSizes {
}
