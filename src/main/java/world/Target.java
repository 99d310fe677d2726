package world;

/** An entity a renderer draws, which may be drawn flipped. */
public class Target extends entity.Entity {
    public boolean flipped;

    /** The item the target shows, drawn at its location; null when it shows none. */
    public app6.Cursor item;

    public boolean isFlipped() {
        return this.flipped;
    }

    /** The item drawn at the target's location. */
    public app6.Cursor getLocation() {
        return this.item;
    }
}
