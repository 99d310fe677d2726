/*
 * Declares getters for three int values, two float values and a Bounds handle.
 */
package app.curve4;

import app.search5.Bounds;

public interface ValueSource {

	int getFirstInt();

	float getFirstFloat();

    float getSecondFloat();

    int getSecondInt();

    int getThirdInt();

    Bounds getHandle();
}
