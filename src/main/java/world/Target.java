package world;

/** An entity a renderer draws, which may be drawn flipped. */
public class Target extends entity.Entity {
    public boolean flipped;

    public boolean isFlipped() {
        return this.flipped;
    }
}
