/*
 * Contract for anything that reports a width and a height.
 */
package app.curve10;

public interface Dimensioned {
	float getWidth();

	float getHeight();

}
