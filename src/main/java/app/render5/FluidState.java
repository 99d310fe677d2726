package app.render5;

import app.curve18.Direction;
import app.curve18.SegmentSolver;
import app.flags.SegmentFlags;
import app.layout.AbstractNavigation;
import app.render3.BlockFilter;
import app.render7.FluidTag;
import app.render7.PathFlag;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app2.Context;
import render7.SegmentTags;

public class FluidState extends pairs.FluidState {
    public boolean canBeReplaced(SegmentSolver segmentSolver, Vector3 vector3, AbstractNavigation abstractNavigation, Direction direction) {
        return false;
    }

    public boolean contains(PathFlag pathFlag) {
        return false;
    }

    /** Another name for contains. */
    public boolean hasFlag(PathFlag pathFlag) {
        return this.contains(pathFlag);
    }


    /** The fluid this is a state of. */
    public app.layout.AbstractNavigation getFluid() {
        return this.getType();
    }

    public int getHeight() {
        return 0;
    }

    public double getHeightAt(SegmentSolver segmentSolver, Vector3 vector3) {
        return 0.0D;
    }

    public Object getKind() {
        return null;
    }

    public Object getProperty(BlockFilter blockFilter) {
        return null;
    }


    public boolean hasFlag(SegmentFlags segmentFlags) {
        return false;
    }

    public boolean hasFlag(FluidTag fluidTag) {
        return false;
    }

    public boolean hasSegmentFace(SegmentTags segmentTags) {
        return false;
    }


    /** Whether no fluid fills the cell (another name for isEmpty): the swim goals look for such cells. */
    public boolean isBlocked() {
        return this.isEmpty();
    }

    public boolean isSource() {
        return false;
    }

    public boolean isTagged(app.render7.Direction direction) {
        return false;
    }

    /** The height of the fluid's surface in its block, as its fluid works it out. */
    public float lightLevel(SegmentSolver segmentSolver, Vector3 vector3) {
        return this.getType().getSurfaceHeight(this, segmentSolver, vector3);
    }

    public float lightLevel(Context context, Vector3 vector3) {
        return this.lightLevel((SegmentSolver) context, vector3);
    }

    public BlockState toBlockState() {
        return null;
    }

    public FluidState withProperty(BlockFilter blockFilter, boolean flag) {
        return this.with(blockFilter, flag);
    }

    public FluidState withProperty(app.cache.loader.KeyList key, int value) {
        return this.with(key, value);
    }

    /** The properties set on this state, by key. */
    public final java.util.Map<Object, Object> properties = new java.util.HashMap<>();

    /** A copy of this state with the property set to the value. */
    private FluidState with(Object key, Object value) {
        FluidState copy = new FluidState();
        copy.empty = this.empty;
        copy.type = this.type;
        copy.amount = this.amount;
        copy.tags.addAll(this.tags);
        copy.blockState = this.blockState;
        copy.properties.putAll(this.properties);
        copy.properties.put(key, value);
        return copy;
    }
}
