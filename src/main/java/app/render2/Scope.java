package app.render2;

import app.curve2.TreeNode;

public class Scope {
    public TreeNode key;
}
