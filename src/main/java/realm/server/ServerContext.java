package realm.server;

/** A level: the world context under the name these files import. */
public class ServerContext extends app2.Context {
    /** The dimension, biome and settings of the level; a caller sets what they hold. */
    public final Dimension dimension = new Dimension();
    public final Biome biome = new Biome();
    public final Settings settings = new Settings();

    /** The block state at the position, as getBlockState gives it. */
    public app.search.sorted.BlockState blockStateAt(app.text.layout.Vector3 pos) {
        return this.getBlockState(pos);
    }

    public Dimension getDimension() {
        return this.dimension;
    }

    public Biome getBiome() {
        return this.biome;
    }

    public Settings getSettings() {
        return this.settings;
    }

    /** The dimension the level lies in. */
    public static class Dimension {
        public boolean skyLight;

        public boolean hasSkyLight() {
            return this.skyLight;
        }
    }

    /** The biome of the level, with the entity tags it is in. */
    public static class Biome {
        public final java.util.Set<app.search4.EntityTags> tags = new java.util.HashSet<>();

        public boolean isIn(app.search4.EntityTags tag) {
            return this.tags.contains(tag);
        }
    }

    /** The level's settings. */
    public static class Settings {
        public int spawnLimit;

        public int getSpawnLimit() {
            return this.spawnLimit;
        }
    }
}
