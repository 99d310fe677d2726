/*
 * Functional callback taking layout settings and a typed value; an invocation may throw any
 * checked exception.
 */
package app.render4;

import app.layout.Settings;

@FunctionalInterface
public interface Callback<T> {
    void invoke(final Settings settings, final T value) throws Exception;
}
