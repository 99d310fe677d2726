package app.sampling;

import app.curve18.Direction;
import app.curve4.Key;
import java.util.Arrays;

/** A block property whose values are the directions a block can face. */
public class OptionSet extends storage.cache.loader.Key7<Direction> {
    public OptionSet() {
        super("facing", Direction.class, Arrays.asList(Direction.values()));
    }
}
