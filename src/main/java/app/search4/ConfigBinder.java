package app.search4;

import app.animation.curve.Block;
import app.curve11.PropertyBinding;

/**
 * Makes the property binding for a block.
 */
public interface ConfigBinder {
    PropertyBinding bind(Block block);
}
