/*
 * Callback notified with a Tagged item once it either loads or fails.
 */
package app.layout;

import app.aim.Tagged;

public interface MeasureCallback {
    public void onLoaded(Tagged tag);
    public void onFailed(Tagged tag);
}
