package app.curve20;

import app.curve15.TreeNode;
import java.util.ArrayList;
import java.util.List;

/** The token nodes read so far, kept by their index. */
public class NodeFactory {
    public static final List<TreeNode> NODES = new ArrayList<>();

    public static TreeNode forIndex(int index) {
        return NODES.get(index);
    }
}
