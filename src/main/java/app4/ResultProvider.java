/*
 * By default resolve gives an empty CurvePath and isEmpty reports false.
 */
package app4;

import app.aim.CurvePath;

public interface ResultProvider {
    default public CurvePath resolve() {
        return CurvePath.getEmpty();
    }

    default boolean isEmpty() {
        return false;
    }
}
