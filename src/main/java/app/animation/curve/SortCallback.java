/*
 * Callback contract with one method, onSort, which receives a SortEvent.
 */
package app.animation.curve;

import app.animation.curve.SortEvent;

public interface SortCallback {
    public void onSort(SortEvent event);
}
