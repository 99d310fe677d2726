package app.curve10;

import app.curve15.TreeNode;
import java.util.HashMap;
import java.util.Map;

public class Index {
    /** The node registered under each cell number. */
    private static final Map<Integer, TreeNode> NODES = new HashMap<>();

    public static void register(int cell, TreeNode node) {
        NODES.put(cell, node);
    }

    public static TreeNode of(int cell) {
        return NODES.get(cell);
    }
}
