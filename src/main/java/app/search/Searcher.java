/*
 * Declares a contract that maps a float seconds value to an int and visits with a Cursor consumer
 * and a Registry.
 */
package app.search;

import java.util.function.Consumer;

import app.curve17.Registry;

import app6.Cursor;

public interface Searcher {

    public int lookup(final float seconds);

    void visit(Consumer<Cursor> scanner, Registry map);

}
