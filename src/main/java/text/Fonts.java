package text;

public class Fonts {
    /** The spacing from one line to the next: the height of a line of the regular face. */
    public static int lineSpacing() {
        return app.curve16.FontFaces.regular.getLineHeight();
    }
}
