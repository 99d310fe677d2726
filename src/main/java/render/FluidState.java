package render;

/** The fluid in a block: none unless filled, and how strongly it stands against a blast. */
public class FluidState {
    public boolean empty = true;
    public float explosionResistance;

    public boolean isEmpty() {
        return this.empty;
    }

    public float getExplosionResistance() {
        return this.explosionResistance;
    }
}
