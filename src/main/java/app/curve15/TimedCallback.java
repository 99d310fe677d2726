/*
 * Declares a single-method callback that takes a long timeout and an Element2 consumer.
 */
package app.curve15;

import java.util.function.Consumer;

import app.curve.Element2;

@FunctionalInterface
public interface TimedCallback {

    void schedule(long timeout, Consumer<Element2> action);
}
