package app.render4;

import app.curve17.Registry;
import app.search.Searcher;
import java.util.function.Consumer;

public class Operation {
    public Operation and(Operation operation) {
        return null;
    }

    public boolean search(Registry registry, Consumer<Searcher> consumer) {
        return false;
    }
}
