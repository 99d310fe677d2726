package context.server;

/** The server's world. */
public class Context extends app.World4 {
    /** The generator the host made the level with; null until set. */
    public gen.curve.ChunkGenerator2 origin;

    public gen.curve.ChunkGenerator2 getOrigin() {
        return this.origin;
    }

    /** The level's own random source. */
    public final LevelRandom levelRandom = new LevelRandom();

    public LevelRandom getLevelRandom() {
        return this.levelRandom;
    }

    /** Holds the level's random source. */
    public static class LevelRandom {
        public java.util.Random random = new java.util.Random();

        public java.util.Random getRandom() {
            return this.random;
        }
    }
}
