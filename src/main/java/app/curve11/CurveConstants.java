package app.curve11;

public enum CurveConstants {
    DEFAULT;

    /** The node the layout tree grows from. */
    public static final app.curve15.TreeNode BASE_NODE = new app.curve15.TreeNode();
}
