package app.curve2;

import app6.Cursor;

/**
 * One offer: what is asked (one or two cursors), what is given, how often it may be taken and
 * has been, what taking it earns, and how its price scales.
 */
public class Generation {
    private final Cursor costA;
    private final Cursor costB;
    private final Cursor result;
    private int uses;
    private final int maxUses;
    private final int xp;
    private final float priceMultiplier;

    public Generation(Cursor costA, Cursor result, int maxUses, int xp, float priceMultiplier) {
        this(costA, Cursor.EMPTY, result, 0, maxUses, xp, priceMultiplier);
    }

    public Generation(Cursor costA, Cursor costB, Cursor result, int maxUses, int xp, float priceMultiplier) {
        this(costA, costB, result, 0, maxUses, xp, priceMultiplier);
    }

    public Generation(Cursor costA, Cursor result, int uses, int maxUses, int xp, float priceMultiplier) {
        this(costA, Cursor.EMPTY, result, uses, maxUses, xp, priceMultiplier);
    }

    private Generation(Cursor costA, Cursor costB, Cursor result, int uses, int maxUses, int xp, float priceMultiplier) {
        this.costA = costA;
        this.costB = costB;
        this.result = result;
        this.uses = uses;
        this.maxUses = maxUses;
        this.xp = xp;
        this.priceMultiplier = priceMultiplier;
    }

    /** Counts one more taking of the offer. */
    public void onAdded() {
        this.uses++;
    }

    /** The offer can no longer be taken once it has been taken maxUses times. */
    public boolean isEnd() {
        return this.uses >= this.maxUses;
    }

    /** The first and the second thing the offer asks (the second may be empty). */
    public Cursor getStart() {
        return this.costA;
    }

    public Cursor getEnd() {
        return this.costB;
    }

    /** What the offer gives. */
    public Cursor getId() {
        return this.result;
    }

    /** A copy of what the offer gives, to put in the result slot. */
    public Cursor getPosition() {
        return this.result.copy();
    }

    /** What taking the offer earns. */
    public int getCursor() {
        return this.xp;
    }
}
