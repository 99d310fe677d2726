package app.text.layout;

import app.curve13.Buffer;
import app.curve5.CurveFitter2;
import app.curve19.Item2;
import java.util.List;
import app.curve15.RenderTask;
import app.curve15.TreeNode;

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

    public abstract int computeIndex(int value);

    public abstract TreeNode findSegment(int value);

    public abstract TreeNode findSpan(int value);

    public abstract TreeNode getItemAt(int value);

    public void insertSorted(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void layoutGlyphs(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void layoutItems(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void processEntries(int value, TreeNode treeNode, Item2 item2, List<Item2> list, Buffer buffer) throws Exception {
    }

    public void processItems(int value, TreeNode treeNode, Item2 item2, List<Item2> list, Buffer buffer) throws Exception {
    }

    public abstract TreeNode readToken(int value);

    public void renderLines(int value, TreeNode treeNode, Item2 item2, List<Item2> list, Buffer buffer) {
    }
}
