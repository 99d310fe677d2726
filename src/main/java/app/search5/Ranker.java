/*
 * Compares a Buffer against a CompoundTag, giving the result as an int.
 */
package app.search5;

import app.curve13.Buffer;

import app.search3.CompoundTag;

public interface Ranker
{
    int compare(final Buffer buffer, final CompoundTag tag);
}
