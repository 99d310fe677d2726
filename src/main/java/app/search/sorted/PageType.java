package app.search.sorted;

import java.util.function.Function;

import app.curve15.CodecUtil;

/**
 * A kind of page: the codec its value is stored with, its key and title, the function that builds
 * the value from an element, and an optional extra (may be null).
 */
public class PageType<E, T> {
    private final CodecUtil<T> codec;
    private final String key;
    private final String title;
    private final Function<E, T> factory;
    private final Object extra;

    public PageType(CodecUtil<T> codec, String key, String title, Function<E, T> factory, Object extra) {
        this.codec = codec;
        this.key = key;
        this.title = title;
        this.factory = factory;
        this.extra = extra;
    }
}
