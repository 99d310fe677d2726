package app.cache.loader;

public class Player extends Entity {
    public SampleStore mode;

    public void setMode(SampleStore sampleStore) {
        this.mode = sampleStore;
    }

    /** The fence the player is tied to, or null. */
    public app.curve10.FenceEntity fence;

    public void linkFence(app.curve10.FenceEntity fence) {
        this.fence = fence;
    }

    /** What the player holds, by hand. */
    public final java.util.Map<app.entities.interaction.Cursor2, app6.Cursor> held = new java.util.HashMap<>();

    /** The stack in the given hand; an empty hand holds the empty stack. */
    public app6.Cursor pickItem(app.entities.interaction.Cursor2 hand) {
        return this.held.getOrDefault(hand, app6.Cursor.EMPTY);
    }

    /** The hand the player last swung. */
    public app.entities.interaction.Cursor2 swungHand;

    public void tick(app.entities.interaction.Cursor2 hand) {
        this.swungHand = hand;
    }
}
