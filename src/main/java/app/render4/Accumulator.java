package app.render4;

import java.util.function.BiFunction;
import java.util.function.Consumer;

import app.curve15.DependencyModule;

import app.curve17.Registry;

import app.curve18.RangeSearcher;

import app6.Cursor;

/**
 * Each implementation maps a cursor and registry to a new cursor, so it can be bound into a cursor
 * consumer through bindConsumer.
 */
public interface Accumulator extends BiFunction<Cursor, Registry, Cursor>,
    DependencyModule {
  public RangeSearcher getState();

  // Returns a consumer that applies the function with the given registry and passes the result on.
  public static Consumer<Cursor> bindConsumer(
      BiFunction<Cursor, Registry, Cursor> bi, Consumer<Cursor> c,
      Registry registry) {
    // The registry is captured once, so every cursor passed to the returned consumer is applied
    // against that same registry.
    return (cursor) -> {
      c.accept(bi.apply(cursor, registry));
    };
  }

}
