package app.render5;

public enum Gl {
    DEFAULT;

    /** The font the widgets measure and draw their labels with. */
    public static gui.FontRenderer font = new gui.FontRenderer();
}
