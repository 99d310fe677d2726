/*
 * Supplies BitSource instances, built from width and z or from a Random.
 */
package app.render6;

import java.util.Random;

import app.search4.BitSource;

public interface RenderContext2 {
    public BitSource create(int width, int z);
    public BitSource createFrom(Random r);
}
