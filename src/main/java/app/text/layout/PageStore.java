package app.text.layout;

import app.curve13.Buffer;
import app.curve13.Buffer3;
import app.curve5.CurveFitter2;
import app.curve19.Item2;
import java.util.List;
import app.curve15.RenderTask;
import app.curve15.TreeNode;

/**
 * Base of the stores that lay out the pages of a source. A subclass handles the entries it
 * knows; the base keeps the source and the key of its caches, handles no entry itself and holds
 * no nodes.
 */
public abstract class PageStore extends app.render4.SortedSampler {
    private final Object source;
    private final Class<?> type;

    // The store serves source; type is the key under which its caches are kept.
    public PageStore(Object source, Class<?> type) {
        this.source = source;
        this.type = type;
    }

    // The options the store was configured with, and the entry types bound under a key.
    private final java.util.Set<app.curve.DecoderConstants> options = java.util.EnumSet.noneOf(app.curve.DecoderConstants.class);
    private final java.util.Map<app.curve.DecoderConstants, app.TypeDescriptor<?>> bindings = new java.util.EnumMap<>(app.curve.DecoderConstants.class);

    public void configure(app.curve.DecoderConstants option) {
        options.add(option);
    }

    public void bind(app.curve.DecoderConstants key, app.TypeDescriptor<?> type) {
        bindings.put(key, type);
    }

    public Object getSource() {
        return source;
    }

    // The item type bound to single attribute keys, and the type bound to keys in bulk.
    private final java.util.Map<app.curve8.AttributeKey2, app.render.curve.ItemType> attributeTypes = new java.util.EnumMap<>(app.curve8.AttributeKey2.class);
    private final java.util.Map<app.curve8.AttributeKey2, Class<?>> attributeClasses = new java.util.EnumMap<>(app.curve8.AttributeKey2.class);

    public void bindAttribute(app.curve8.AttributeKey2 key, app.render.curve.ItemType type) {
        attributeTypes.put(key, type);
    }

    public void bindAttributes(app.curve8.AttributeKey2[] keys, Class<?> type) {
        for (app.curve8.AttributeKey2 key : keys) {
            attributeClasses.put(key, type);
        }
    }

    public app.render.curve.ItemType getAttributeType(app.curve8.AttributeKey2 key) {
        return attributeTypes.get(key);
    }

    public Class<?> getAttributeClass(app.curve8.AttributeKey2 key) {
        return attributeClasses.get(key);
    }

    // Per event type: the key its entities are tracked under and the handler run on the callback,
    // the key its entries are read with, and the types that end the tracking.
    private final java.util.Map<app.render2.EventType, app.curve8.AttributeKey2> trackedKeys = new java.util.EnumMap<>(app.render2.EventType.class);
    private final java.util.Map<app.render2.EventType, java.util.function.BiConsumer<aim.hooks.Callback, app.render2.EventType>> handlers = new java.util.EnumMap<>(app.render2.EventType.class);
    private final java.util.Map<app.render2.EventType, app.TypeDescriptor<List<Item2>>> entryKeys = new java.util.EnumMap<>(app.render2.EventType.class);
    private final java.util.Set<app.render2.EventType> finishing = java.util.EnumSet.noneOf(app.render2.EventType.class);

    public void subscribe(app.render2.EventType type, app.curve8.AttributeKey2 key, java.util.function.BiConsumer<aim.hooks.Callback, app.render2.EventType> handler) {
        this.trackedKeys.put(type, key);
        this.handlers.put(type, handler);
    }

    public void configure(app.render2.EventType type, app.TypeDescriptor<List<Item2>> entries) {
        this.entryKeys.put(type, entries);
    }

    public void finish(app.render2.EventType type) {
        this.finishing.add(type);
    }

    /** Other names for finish and configure, as the flow runner calls them. */
    public void setEvent(app.render2.EventType type) {
        this.finish(type);
    }

    public void attach(app.render2.EventType type, app.TypeDescriptor<List<Item2>> entries) {
        this.configure(type, entries);
    }

    // Runs the handler subscribed for the event type on the callback; a type nobody subscribed does nothing.
    public void handle(app.render2.EventType type, aim.hooks.Callback callback) {
        java.util.function.BiConsumer<aim.hooks.Callback, app.render2.EventType> handler = this.handlers.get(type);
        if (handler != null) {
            handler.accept(callback, type);
        }
    }

    public static Class<?> keyOf(PageStore store) {
        return store.type;
    }

    public static Class<?> wrap(PageStore store) {
        return store.type;
    }

    public static Class<?> unwrap(PageStore store) {
        return store.type;
    }

    // Keys are their own index unless a subclass maps them.
    public int computeIndex(int value) {
        return value;
    }

    public TreeNode findSegment(int value) {
        return null;
    }

    public TreeNode findSpan(int value) {
        return null;
    }

    public TreeNode getItemAt(int value) {
        return null;
    }

    public TreeNode readToken(int value) {
        return null;
    }

    public TreeNode resolveSpan(int value) {
        return null;
    }

    public TreeNode measureSpan(int value) {
        return null;
    }

    public TreeNode lookupEntry(int value) {
        return null;
    }

    // Writes the entries stored under key; the base handles no entry, a subclass writes those it knows.
    public void write(int key, List<?> entries, app.layout.Settings.Storage storage) {
    }

    public void insertSorted(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void layoutGlyphs(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void layoutItems(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void paintSegment(app4.Partition.RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void fillSamples(app4.Partition.RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void processEntries(int value, TreeNode treeNode, Item2 item2, List<Item2> list, Buffer buffer) throws Exception {
    }

    public void processItems(int value, TreeNode treeNode, Item2 item2, List<Item2> list, Buffer buffer) throws Exception {
    }

    // Runs processItems over each entry stored under key, with the node the key looks up; an entry
    // may drop itself from the list, so the walk goes over a copy.
    public void processItems(int key, List<?> entries, app.layout.Settings.Storage storage) throws Exception {
        @SuppressWarnings("unchecked")
        List<Item2> items = (List<Item2>) entries;
        TreeNode node = lookupEntry(key);
        for (Item2 item : new java.util.ArrayList<>(items)) {
            processItems(key, node, item, items, null);
        }
    }

    public void process(int value, TreeNode treeNode, Item2 item2, List<Item2> list, Buffer buffer) {
    }

    public void renderLines(int value, TreeNode treeNode, Item2 item2, List<Item2> list, Buffer buffer) {
    }

    public void layoutSegment(int value, TreeNode treeNode, Item2 item2, List<Item2> list, Buffer3 buffer) {
    }
}
