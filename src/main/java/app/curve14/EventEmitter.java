package app.curve14;

import app.curve17.Registry;
import app6.Cursor;
import java.util.function.Consumer;

public class EventEmitter {
    private Registry registry;
    private Consumer<Cursor> consumer;

    public void handle(Registry registry, Consumer<Cursor> consumer) {
        this.registry = registry;
        this.consumer = consumer;
    }
}
