package app.curve6;

import app.curve22.Input;

/**
 * A page that ends at a given point; EMPTY has none.
 */
public class LazyPage {
    public static final LazyPage EMPTY = new LazyPage(null);

    private final Input point;

    public LazyPage(Input point) {
        this.point = point;
    }
}
