package app.render.curve;

/** Where the pointer last stood on the screen, in screen pixels. */
public class Game {
    public static int screenX;
    public static int screenY;
}
