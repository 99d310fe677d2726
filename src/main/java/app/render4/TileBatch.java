package app.render4;

import app.curve15.SoundEvent;
import app.curve17.Sampler;
import app.layout.Point2;
import app3.RenderContext2;

public class TileBatch {
    public static final TileBatch DEFAULT = new TileBatch();

    public static final TileBatch FACING = new TileBatch();

    public static Point2 create(SoundEvent soundEvent) {
        return null;
    }

    public static Sampler createSampler(RenderContext2 renderContext2) {
        return null;
    }

    public static Sampler getSampler(RenderContext2 renderContext2) {
        return null;
    }

    public static Sampler getSampler(Object renderContext2) {
        return null;
    }
}
