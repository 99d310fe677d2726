package app.curve3;

import java.util.Random;

import app.text.layout.Vector3;

/**
 * A feature together with the config it is placed with: T is the type of the config, U the type
 * of the feature.
 */
public class NoiseSample<T, U> {
    /** How the feature is placed at pos in the world with the config; true when it was placed. */
    @FunctionalInterface
    public interface Placer<T> {
        boolean place(app.curve16.Context context, app2.World4 level, gen.curve.ChunkGenerator2 generator,
                Random random, Vector3 pos, T config);
    }

    public final T config;
    /** The config, under the name path finders read it by. */
    public final T cursor;
    public final U feature;
    private final Placer<? super T> placer;

    public NoiseSample(T config, U feature, Placer<? super T> placer) {
        this.config = config;
        this.cursor = config;
        this.feature = feature;
        this.placer = placer;
    }

    /** Places the feature at pos with its config; false when it could not be placed or has no placer. */
    public boolean isValid(app.curve16.Context context, app2.World4 level, gen.curve.ChunkGenerator2 generator,
            Random random, Vector3 pos) {
        return this.placer != null && this.placer.place(context, level, generator, random, pos, this.config);
    }

    /**
     * Places the feature at pos in the level with the level's generator; only a level that is a
     * placing context can be placed in, so any other gives false.
     */
    public boolean test(app.World4 level, gen.curve.ChunkGenerator2 generator, Random levelRandom, Random random, Vector3 pos) {
        return level instanceof app.curve16.Context
                && this.isValid((app.curve16.Context) level, (app.curve16.Context) level, generator, random, pos);
    }

    /** The same placing as isValid, under the name the stroll goals call it by. */
    public boolean place(app.curve16.Context context, app2.World4 level, gen.curve.ChunkGenerator2 generator,
            Random random, Vector3 pos) {
        return this.isValid(context, level, generator, random, pos);
    }
}
