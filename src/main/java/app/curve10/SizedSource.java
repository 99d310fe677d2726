package app.curve10;

import app.curve15.TreeNode;

/** Supplies a size and a root node. */
public interface SizedSource {
    /**
     * Returns the element count this source reports.
     */
    int size();
    /**
     * Returns the top node of the source's tree.
     */
    TreeNode root();
}
