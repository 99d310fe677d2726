package app.render2;

import java.util.Random;

/**
 * The world as the renderers and particles see it: its random source, its time of day and its
 * weather, each weather level moving from its previous value toward its current one over a tick.
 */
public class World extends World5 {

    /** Ticks in one day. */
    private static final float DAY_LENGTH = 24000.0F;

    public final Random random;
    private final long dayTime;
    private final float prevRain;
    private final float rain;
    private final float prevThunder;
    private final float thunder;

    public World(Random random, long dayTime, float prevRain, float rain, float prevThunder, float thunder) {
        this.random = random;
        this.dayTime = dayTime;
        this.prevRain = prevRain;
        this.rain = rain;
        this.prevThunder = prevThunder;
        this.thunder = thunder;
    }

    public Random random() {
        return this.random;
    }

    /** A random float from 0 up to, but not including, bound. */
    public float nextFloat(float bound) {
        return this.random.nextFloat() * bound;
    }

    /**
     * The part of the day passed, from 0 to 1, with noon at 0. For example tick 6000 gives 0, tick
     * 18000 gives 0.5.
     */
    public float getTime(float partialTicks) {
        float day = ((this.dayTime % (long) DAY_LENGTH) + partialTicks) / DAY_LENGTH - 0.25F;
        if (day < 0.0F) {
            day += 1.0F;
        }
        return day;
    }

    /** The sun's height: 1 at noon, -1 at midnight. */
    public float getHeight(float partialTicks) {
        return (float) Math.cos(this.getTime(partialTicks) * Math.PI * 2.0D);
    }

    /** The rain level between the last tick and this one. */
    public float getFog(float partialTicks) {
        return this.prevRain + (this.rain - this.prevRain) * partialTicks;
    }

    /** The thunder level between the last tick and this one, scaled by the rain. */
    public float getHaze(float partialTicks) {
        return (this.prevThunder + (this.thunder - this.prevThunder) * partialTicks) * this.getFog(partialTicks);
    }

    /** How much the clear-weather layer counts: the part of the rain level not reached. */
    public float getPrimaryWeight(float partialTicks) {
        return 1.0F - this.getFog(partialTicks);
    }

    /** How much the rain layer counts. */
    public float getSecondaryWeight(float partialTicks) {
        return this.getFog(partialTicks);
    }
}
