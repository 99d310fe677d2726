package app.render2;

import app.curve14.ParticleType;
import app.entity.Anchor4;
import app11.partition.layout.Vector3;
import app4.HashSampler;
import app.render5.Vec3;

public class World5 extends app2.Context {
    /** The biome this view of the world shows; the view holds one biome throughout. */
    public app.cache.loader.BasePanel biome;

    public app.cache.loader.BasePanel getBiome(Vector3 vector3) {
        return this.biome;
    }

    public app.cache.loader.BasePanel getBiome(app.text.layout.Vector3 pos) {
        return this.biome;
    }

    /** The fluid at a position, as getStateAt gives it. */
    public app.search.sorted.BlockState getBlockAt(app.text.layout.Vector3 vector3) {
        return this.getStateAt(vector3);
    }

    public app.search.sorted.BlockState getBlockState(app.text.layout.Vector3 vector3) {
        return null;
    }

    public HashSampler getHashSampler() {
        return null;
    }

    /** The colours of the world's light and sky, as the host sets them. */
    public final LightTable lightTable = new LightTable();

    public LightTable getLightTable() {
        return this.lightTable;
    }

    /** The colours of a world's light and sky, as the host sets them. */
    public static class LightTable {
        /** The colour of the sunrise and sunset glow (red, green, blue and its strength), null while there is none. */
        public float[] glow;

        /** The environment's colour for the given colour at the given brightness; the plain table gives the colour unchanged. */
        public Vec3 getEnvColor(Vec3 color, float brightness) {
            return color;
        }

        /** The glow at the time of day, as set; null where there is none. */
        public float[] sampleRange(float time, float partialTicks) {
            return this.glow;
        }
    }

    /** The factor the fog colour fades by with height, as the host sets it. */
    public final Scale scale = new Scale();

    public static class Scale {
        public double fadeFactor;

        public double getFadeFactor() {
            return this.fadeFactor;
        }
    }

    /** The view's random source; unseeded unless a seeded one is put in its place. */
    public RandomSource randomSource = new RandomSource();

    public RandomSource getRandomSource() {
        return this.randomSource;
    }

    /** A random source that remembers whether it was given a seed, that is whether its values can be replayed. */
    public static class RandomSource extends java.util.Random {
        private final boolean seeded;

        public RandomSource() {
            this.seeded = false;
        }

        public RandomSource(long seed) {
            super(seed);
            this.seeded = true;
        }

        public boolean isSeeded() {
            return this.seeded;
        }
    }

    public Scale getScale2() {
        return this.scale;
    }

    /** The sky's colour, as the host sets it. */
    public Vec3 skyColor = Vec3.ZERO;

    /** The sky's colour seen from the position. */
    public Vec3 getSpan(Object object, float f) {
        return this.skyColor;
    }

    /** The state at a position; this view holds nothing, so every position reads as air. */
    public app.search.sorted.BlockState getStateAt(app.text.layout.Vector3 vector3) {
        return app.search.sorted.BlockState.AIR;
    }

    public boolean isLoaded(app.text.layout.Vector3 vector3) {
        return false;
    }

    public void spawn(ParticleType particleType, double d, double d2, double d3, double d4, double d5, double d6) {
    }

    public void spawn(ParticleType particleType, double d, double d2, double d3, float f, double d4, double d5) {
    }

    public void spawn(Anchor4 anchor4, boolean flag, double d, double d2, double d3, double d4, double d5, double d6) {
    }
}
