package access;

/** A level as the block updates read it: the blocks by position. */
public interface WorldGenLevel2 extends app.curve18.SegmentSolver {
}
