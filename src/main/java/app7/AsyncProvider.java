/*
 * Declares one generic operation that returns a future for a given argument.
 */
package app7;

import java.util.concurrent.CompletableFuture;

public interface AsyncProvider {
  public <T> CompletableFuture<T> provideAsync(T arg);
}
