/*
 * Factory contract that builds a RecordList for one chunk from a category, chunk coordinates,
 * block setter, level and seed.
 */
package app2;

import app.curve3.Category;

import app3.BlockSetter;

import app.curve23.CarverConfiguration;

import app.render7.RecordList;

public interface FeatureFactory<C extends CarverConfiguration> {
	RecordList<C> createChunk(Category<C> cavernChunk, int chunkX, int chunkZ, BlockSetter block, int level, long seed);
}
