/*
 * Declares a single update hook for implementing classes.
 */
package app.text.layout;

public interface Updatable {

	void update();
}
