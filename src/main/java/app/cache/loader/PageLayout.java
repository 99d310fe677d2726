package app.cache.loader;

import java.util.List;

import app.TypeDescriptor;
import app.curve19.Item2;

public class PageLayout {
    /** The entries key, the same one as Layer2.entries. */
    public static final TypeDescriptor<List<Item2>> entries = Layer2.entries;

    /** The entry key, the same one as Layer2.loader. */
    public static final TypeDescriptor<Item2> loader = Layer2.loader;
}
