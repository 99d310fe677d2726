/*
 * Exposes an entity list that also supplies its points as an Input.
 */
package app.search4;

import app.curve22.Input;

public interface PointProvider<T> extends EntityList<T> {

	Input getPoints();

}
