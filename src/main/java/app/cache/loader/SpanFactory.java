package app.cache.loader;

import app.curve15.TreeNode;
import java.util.ArrayList;
import java.util.List;

/** The nodes laid out so far, kept by index: the segments and the spans apart. */
public class SpanFactory {
    public static final List<TreeNode> SEGMENTS = new ArrayList<>();
    public static final List<TreeNode> SPANS = new ArrayList<>();

    public static TreeNode lookup(int index, boolean span) {
        return (span ? SPANS : SEGMENTS).get(index);
    }
}
