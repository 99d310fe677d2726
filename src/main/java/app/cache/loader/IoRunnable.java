/*
 * Like Runnable, but run may pass an IOException up to its caller.
 */
package app.cache.loader;

import java.io.IOException;

public interface IoRunnable {
    void run() throws IOException;
}
