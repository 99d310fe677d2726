package app.curve8;

/**
 * Draws indexes at random, each index below the bound equally likely: the random source a layer
 * reads while it makes a cell's value (app.render5.Resolver is one).
 */
public interface Sampler2 {
    int indexAt(int bound);
}
