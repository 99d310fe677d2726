/*
 * Contract for code that reacts to a key code on a given screen.
 */
package app.curve2;

import app2.Screen;

public interface EventHandler {

	void handle(Screen screen, int keyCode);
}
