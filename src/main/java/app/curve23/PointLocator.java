/*
 * Declares one lookup that maps a vertex and an x, y coordinate pair to an int.
 */
package app.curve23;

import app.curve23.Vertex;

public interface PointLocator {
    int locate(Vertex vertex, double x, double y);
}
