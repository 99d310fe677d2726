package app.animation.curve;

import app.curve15.TreeNode;
import java.util.ArrayList;
import java.util.List;

/** The span nodes laid out so far, kept by index: the resolved ones and the measured ones apart. */
public class Factory {
    public static final List<TreeNode> RESOLVED = new ArrayList<>();
    public static final List<TreeNode> MEASURED = new ArrayList<>();

    public static TreeNode resolve(int index, boolean measured) {
        return (measured ? MEASURED : RESOLVED).get(index);
    }
}
