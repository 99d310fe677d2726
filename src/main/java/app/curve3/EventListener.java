/*
 * Declares a single callback that receives a Timeline event.
 */
package app.curve3;

import app.curve20.Timeline;

public interface EventListener {

    void onEvent(Timeline event);
}
