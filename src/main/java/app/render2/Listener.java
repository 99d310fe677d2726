/*
 * A single callback, onTick, taking no arguments and returning nothing.
 */
package app.render2;

public interface Listener {
   void onTick();
}
