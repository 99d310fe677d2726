/*
 * Declares a single callback that receives progress updates as Event objects.
 */
package app.render5;

import app6.Event;

public interface ProgressCallback {
    void onProgress(Event update);
}
