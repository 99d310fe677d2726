/*
 * Declares a callback that receives one Screen entry together with its int index.
 */
package app.curve13;

import app2.Screen;

public interface PageVisitor {
    void onEntry(Screen entry, int index);
}
