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
public abstract class PageStore {
    private final Object source;
    private final Class<?> type;

    // The store serves source; type is the key under which its caches are kept.
    public PageStore(Object source, Class<?> type) {
        this.source = source;
        this.type = type;
    }

    public Object getSource() {
        return source;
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

    public void process(int value, TreeNode treeNode, Item2 item2, List<Item2> list, Buffer buffer) {
    }

    public void renderLines(int value, TreeNode treeNode, Item2 item2, List<Item2> list, Buffer buffer) {
    }

    public void layoutSegment(int value, TreeNode treeNode, Item2 item2, List<Item2> list, Buffer3 buffer) {
    }
}
