/*
 * Contract for a range exposing a bounds object, a size, and low and high indices.
 */
package app.curve;

import app.curve2.Placeholder;

public interface SearchRange {
    Placeholder getBounds();
    int size();
    int getLowIndex();
    int getHighIndex();
}
