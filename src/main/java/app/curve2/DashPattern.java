package app.curve2;

import app.curve23.CarverConfiguration;

/**
 * How often a pattern is tried and the chance of each try taking the tall form.
 */
public class DashPattern implements CarverConfiguration {
    public final int tries;
    public final double chance;

    public DashPattern(int tries, double chance) {
        this.tries = tries;
        this.chance = chance;
    }
}
