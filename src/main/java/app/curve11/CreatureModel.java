package app.curve11;

import app.curve22.Input;
import app.curve23.SegmentRenderer;
import app.curve8.Style;
import java.util.function.Function;

/** A renderer of a creature's model; its parts (head, hat, body, ...) are read from it by reflection. */
public abstract class CreatureModel extends SegmentRenderer {
    public CreatureModel(Function<Input, Style> mapper) {
        super(mapper);
    }
}
