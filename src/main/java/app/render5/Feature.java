package app.render5;

import app.curve13.EventBus;
import app.curve19.Item;
import app.curve3.NoiseSample;
import app.render2.Cursor2;
import java.util.ArrayList;

public abstract class Feature<T> {
    public static final Feature COLLISION;

    public static final Feature DEFAULT;

    public static Object Holder;

    public static final Feature INSTANCE;

    public static final Feature LEFT;

    public static final Feature MIDDLE;

    public static final Feature RIGHT;

    public static final Feature ROW;

    public static final Feature SHAPES;

    public NoiseSample<Cursor2, ?> create(EventBus eventBus) {
        return null;
    }

    public NoiseSample<Cursor2,?> generate(EventBus eventBus) {
        return null;
    }

    public ArrayList<Item> get(EventBus eventBus) {
        return null;
    }

    public Object of(EventBus eventBus) {
        return null;
    }
}
