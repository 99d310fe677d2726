/*
 * Supplies values of type T, directly or built from a Combinable.
 */
package app.curve12;

import app.search4.Combinable;

public interface Sampler<T>
{
    T get(); 
    T apply(Combinable t);
}
