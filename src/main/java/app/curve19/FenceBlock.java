package app.curve19;

public enum FenceBlock {
    COUNT;
    /** The height property set on a placed block, 1 to 4. */
    public static final storage.cache.loader.Key7 height = new storage.cache.loader.Key7();
}
