package runtime.context;

import java.util.HashMap;
import java.util.Map;

/** A level: the world context under the name these files import. */
public class Context extends app.curve16.Context {
	/** The light level, 0 to 15, set for each height; 0 where none is. */
	public final Map<Integer, Integer> layerLight = new HashMap<>();

	private final ChunkSource chunkSource = new ChunkSource(new gen.curve.ChunkGenerator2());

	public int getLightLevel(int y) {
		return this.layerLight.getOrDefault(y, 0);
	}

	public ChunkSource getChunkSource() {
		return this.chunkSource;
	}

	/** The source of this level's chunks: the generator they are made with. */
	public static class ChunkSource extends app2.Context {
		private final gen.curve.ChunkGenerator2 generator;

		public ChunkSource(gen.curve.ChunkGenerator2 generator) {
			this.generator = generator;
		}

		public gen.curve.ChunkGenerator2 getRandomPos() {
			return this.generator;
		}
	}
}
