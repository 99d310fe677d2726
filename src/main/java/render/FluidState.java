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

    /** The shape the fluid fills in its block: nothing when empty, else the whole block. */
    public model.VoxelShape shapeFor(app.curve18.SegmentSolver solver, app.text.layout.Vector3 position) {
        return this.empty ? app.text.layout.ShapeOps.empty() : app.text.layout.ShapeOps.fullBlock();
    }
}
