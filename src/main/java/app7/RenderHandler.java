/*
 * Declares a callback type whose single method accepts an Event and returns nothing.
 */
package app7;

import app6.Event;

public interface RenderHandler
{
  abstract void handle(Event event);
}
