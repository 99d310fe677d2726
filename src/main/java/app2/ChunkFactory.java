package app2;

import app.curve3.Category;

import app3.BlockSetter;

/**
 * Makes the start of a structure of type T in one chunk, from the structure, the chunk position,
 * its bounds, a reference count and the seed.
 */
public interface ChunkFactory<T> {
	Object create(Category<T> category, int chunkX, int chunkZ, BlockSetter bounds, int references, long seed);
}
