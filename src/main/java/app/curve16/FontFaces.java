package app.curve16;

import text.FontRenderer;

public enum FontFaces {
    DEFAULT_FACE,
    DEFAULT,
    BACKDROP;
    public static FontRenderer iconRegular;
    public static FontRenderer iconSolid;
    public static Object regular;
}
