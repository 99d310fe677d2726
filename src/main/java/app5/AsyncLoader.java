/*
 * Waits for the provider to deliver the initial frame, then on attachExecutor flushes the log,
 * writes a label, binds the listener to the store, and ends and clears the log line.
 */
package app5;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import app.curve12.AsyncTask;

import app.curve14.MessageSink;

import app.render.curve.ResourceStore;

import app.animation.curve.Frame;

import app7.AsyncProvider;

public interface AsyncLoader extends AsyncTask {
    @Override
    default CompletableFuture<Void> runAsync(AsyncProvider provider, ResourceStore store, MessageSink status, MessageSink log, Executor executor, Executor attachExecutor) {
      return provider
        .provideAsync(Frame.INITIAL)
        .thenRunAsync(() -> {
            log.flush();
            log.write("listener");
            // Runs only after the initial frame has been provided.
            this.bindListener(store);
            log.endLine();
            log.clear();
        }, attachExecutor);
    }

    void bindListener(ResourceStore store);
}
