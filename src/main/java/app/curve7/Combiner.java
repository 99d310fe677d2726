/*
 * Declares one operation that merges two int values into a single int result.
 */
package app.curve7;

public interface Combiner {

    public int combine(int first, int second);

}
