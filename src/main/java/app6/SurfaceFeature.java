package app6;

import java.util.Random;

import com.mojang.serialization.Codec;

import app.cache.loader.BasePanel;
import app.curve5.CarverBase;
import app.render6.ChunkAccess;
import app.search.sorted.BlockState;
import app7.Blocks;

/**
 * The mountain surface carver, registered as CarverBase.MOUNTAIN.
 */
public class SurfaceFeature extends CarverBase<Blocks> {
	public SurfaceFeature(Codec<Blocks> codec) {
		super(codec);
	}

	/** Lays the column as the default carver does, with this carver's config. */
	@Override
	public void place(Random random, ChunkAccess region, BasePanel view, int x, int y, int z, double density, BlockState topState, BlockState midState, int scale, long seed, Blocks config) {
		CarverBase.DEFAULT.place(random, region, view, x, y, z, density, topState, midState, scale, seed, config);
	}
}
