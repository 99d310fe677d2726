/*
 * Declares a Callable subtype for tasks returning V, adding no members.
 */
package app.curve16;

import java.util.concurrent.Callable;

public interface ValueTask<V> extends Callable<V> {
}
