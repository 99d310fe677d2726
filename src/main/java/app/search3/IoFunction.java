/*
 * Declares a one-method callback that maps a value to another of the same type and may throw
 * IOException.
 */
package app.search3;

import java.io.IOException;

@FunctionalInterface
public interface IoFunction<O>
{
O doIt(O from) throws IOException;
}
