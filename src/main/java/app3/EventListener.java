/*
 * Callback interface whose single method receives a Cursor for each event.
 */
package app3;

import app.search3.ModeScope.Cursor;

public interface EventListener {

    void onEvent(Cursor cursor);
}
