package app.render4;

import app.curve16.FontFaces;

public class ColorUtil {
    public static String[] wrap(String string, int i, FontFaces fontFaces) {
        return null;
    }
}
