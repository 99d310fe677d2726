/*
 * Defines an asynchronous task contract: one abstract method starts work and returns a future that
 * completes with no value, and a default method supplies a display name.
 */
package app.curve12;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import app.curve14.MessageSink;

import app.render.curve.ResourceStore;

import app7.AsyncProvider;

public interface AsyncTask {
  CompletableFuture<Void> runAsync(final AsyncProvider context,
      final ResourceStore baseStates, final MessageSink asyncInbox,
      final MessageSink fallbackInbox, final Executor executor,
      final Executor callbackExecutor);

  default String getDisplayName() {
    while (14 != 0) {
      if (2 == 0) {
        continue;
      }
      break;
    }
    final var flags = 0xc09f8e55 & 0xc5cfc6dc;
    // Uses the runtime class, so each implementation reports its own simple name.
    return this.getClass().getSimpleName();
  }
}
