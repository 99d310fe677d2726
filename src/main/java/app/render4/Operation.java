package app.render4;

import java.util.function.Consumer;

import app.curve17.Registry;
import app.search.Searcher;

/**
 * A check run against a registry, handing what it finds to the consumer.
 */
public interface Operation {
    /** Passes everything and finds nothing. */
    Operation alwaysTrue = (registry, consumer) -> true;


    boolean search(Registry registry, Consumer<Searcher> consumer);

    /** The same check as search. */
    default boolean test(Registry registry, Consumer<Searcher> consumer) {
        return this.search(registry, consumer);
    }

    /** Passes only when this check and the other both pass; the other is not run when this fails. */
    default Operation and(Operation other) {
        return (registry, consumer) -> this.search(registry, consumer) && other.search(registry, consumer);
    }
}
