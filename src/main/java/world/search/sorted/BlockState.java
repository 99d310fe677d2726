package world.search.sorted;

import app.curve10.Mode2;
import app.curve18.SegmentSolver;
import app.curve5.PathGraph;
import app.text.layout.Vector3;
import app6.Flag;
import content.animation.curve.Block;
import world.tasks.layout.BlockPos2;

public class BlockState extends app.search.sorted.BlockState {
    private boolean clear;
    private Object pushReaction;
    private Block flag;
    private boolean empty;

    public boolean isValidAt(PathGraph pathGraph, Vector3 vector3) { return false; }

    public boolean canPathThrough(SegmentSolver segmentSolver, Object value, Mode2 mode2) { return false; }

    public boolean isClear() { return this.clear; }

    public boolean canPathThrough(SegmentSolver segmentSolver, BlockPos2 blockPos2, Mode2 mode2) { return false; }

    public Object getPushReaction() { return this.pushReaction; }

    public Block getFlag() { return this.flag; }

    public boolean isEmpty() { return this.empty; }

    public boolean hasFlag(Object value) { return false; }

    public boolean is(Flag flag) { return false; }
}
