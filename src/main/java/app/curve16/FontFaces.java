package app.curve16;

import text.FontRenderer;

public enum FontFaces implements app.FontRenderer {
    DEFAULT_FACE,
    DEFAULT,
    BACKDROP;
    public static FontRenderer iconRegular;
    public static FontRenderer iconSolid;
    public static FontRenderer regular = new FontRenderer();
}
