package app.text.layout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.TypeDescriptor;
import app.curve10.Registry;

/**
 * Rewrites the ids of one kind of item between two versions of a protocol: the left mapper takes
 * an id one way, the right one takes it back. Each add method registers in the registry, under
 * the given key, the rewrite of one kind of message that carries such ids.
 */
public class PageCarousel {
    /** Maps an id to its counterpart, or to -1 when it has none. */
    @FunctionalInterface
    public interface Mapper {
        int mapIndex(int id);

        /** The id's counterpart, as mapIndex gives it. */
        default int transform(int id) {
            return this.mapIndex(id);
        }

        /** Where the id stands on this side: its counterpart, -1 when it has none. */
        default int indexOf(int id) {
            return this.mapIndex(id);
        }
    }

    /** What is registered for one key: the kind of message, its carousel and its settings. */
    public static final class Rewrite {
        public final String kind;
        public final PageCarousel carousel;
        public final List<Object> settings;

        Rewrite(String kind, PageCarousel carousel, Object... settings) {
            this.kind = kind;
            this.carousel = carousel;
            List<Object> list = new ArrayList<>();
            Collections.addAll(list, settings);
            this.settings = Collections.unmodifiableList(list);
        }
    }

    private final Registry<?, ?, ?, ?> registry;
    private final TypeDescriptor<?> itemType;
    private final Mapper left;
    private final Mapper right;

    public PageCarousel(Registry<?, ?, ?, ?> registry, TypeDescriptor<?> itemType, Mapper left, Mapper right) {
        this.registry = registry;
        this.itemType = itemType;
        this.left = left;
        this.right = right;
    }

    public static Mapper getLeft(PageCarousel carousel) {
        return carousel.left;
    }

    public static Mapper getRight(PageCarousel carousel) {
        return carousel.right;
    }

    /** The type the items are read and written as. */
    public static TypeDescriptor<?> getItems(PageCarousel carousel) {
        return carousel.itemType;
    }

    public static TypeDescriptor<?> getDescriptor(PageCarousel carousel) {
        return carousel.itemType;
    }

    private void register(Object key, Rewrite rewrite) {
        this.registry.register(key, rewrite);
    }

    public void addObserver(Object key) {
        this.register(key, new Rewrite("observer", this));
    }

    public void addListener(Object key) {
        this.register(key, new Rewrite("listener", this));
    }

    public void addHandler(Object key) {
        this.register(key, new Rewrite("handler", this));
    }

    public void addDefaultHandler(Object key) {
        this.register(key, new Rewrite("default handler", this));
    }

    public void addPage(Object key) {
        this.register(key, new Rewrite("page", this));
    }

    public void addSection(Object key) {
        this.register(key, new Rewrite("section", this));
    }

    public void addLabel(Object key) {
        this.register(key, new Rewrite("label", this));
    }

    /** A message whose ids run from first to last, shown by the format step. */
    public void addRange(Object key, int first, int last, Runnable format) {
        this.register(key, new Rewrite("range", this, first, last, format));
    }

    public void addOption(Object key, int slot, int first, int last, Runnable format, TypeDescriptor<?> valueType, TypeDescriptor<?> altType) {
        this.register(key, new Rewrite("option", this, slot, first, last, format, valueType, altType));
    }

    public void submit(Object key, int slot, int first, int last, Runnable read, Runnable write, TypeDescriptor<?> valueType, TypeDescriptor<?> altType) {
        this.register(key, new Rewrite("submit", this, slot, first, last, read, write, valueType, altType));
    }

    public void scheduleTask(Object key, int first, int last, Runnable task) {
        this.register(key, new Rewrite("task", this, first, last, task));
    }
}
