package app.curve7;

/**
 * How hard the game is at a place and time, as a number from 0 upwards.
 */
public class TimeWindowScore {
    private final float value;
    /** The difficulty the game is set to, which the score was worked out from. */
    public util.Difficulty phase = util.Difficulty.PEACEFUL;

    public util.Difficulty getPhase() {
        return this.phase;
    }

    public TimeWindowScore(float value) {
        this.value = value;
    }

    public boolean isAbove(float limit) {
        return value > limit;
    }

    // 0 up to a score of 2, 1 from 4 on, and in between in proportion.
    public float getScaledExcess() {
        if (value < 2.0F) {
            return 0.0F;
        }
        return value > 4.0F ? 1.0F : (value - 2.0F) / 2.0F;
    }
}
