package app.curve6;

public class LazyPage {
    public static final LazyPage EMPTY = null;
}
