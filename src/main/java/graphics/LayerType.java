package graphics;

import app.curve22.Input;
import color.ColorKey;

/** A drawn layer, keyed by its name and texture like every other ColorKey. */
public class LayerType extends ColorKey {
    public LayerType(String layer, Input texture) {
        super(layer, texture);
    }
}
