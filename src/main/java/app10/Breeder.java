package app10;

import java.util.Random;

import app.curve14.Defaults;
import app.curve2.Generation;
import app.curve3.PathGenerator;
import app3.Entity;
import app6.Cursor;

/**
 * A trade that gives one piece of the named item for a number of emeralds.
 */
public class Breeder implements PathGenerator {
    public Defaults defaults;
    public int second;
    public int third;
    public int fourth;

    public Breeder() {
    }

    /** Twelve uses and one point of experience. */
    public Breeder(Defaults defaults, int second) {
        this(defaults, second, 12, 1);
    }

    public Breeder(Defaults defaults, int second, int third, int fourth) {
        this.defaults = defaults;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /** Asks second emeralds for the item; third is how often it may be taken, fourth what it earns. */
    @Override
    public Generation generate(Entity entity, Random rand) {
        return new Generation(new Cursor(Defaults.DEFAULT, this.second), new Cursor(this.defaults), this.third,
                this.fourth, 0.2F);
    }
}
