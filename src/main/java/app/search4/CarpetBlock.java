package app.search4;

import app.curve16.Context;
import app.text.layout.Vector3;
import app3.VoxelShape;
import app.search.sorted.BlockState;

public class CarpetBlock {
	/** The carpet's material value; a positive one marks a richer material. */
	public static app.cache.loader.KeyList material = new app.cache.loader.KeyList();
	public static VoxelShape boundingBox;

	public static void scatter(BlockState blockState, Context context, Vector3 vector3) {}
}
