/*
 * Declares a single load operation that may fail with an IOException.
 */
package app.curve9;

import java.io.IOException;

public interface Writable {
    void load() throws IOException;
}
