/*
 * Supplies a CropBlock variant that keeps one block state, taken from a Block at construction, and
 * uses it in place of other results whenever a neighbour check passes. drawLine, resolveParent and
 * layoutChild all go through the static helpers canPlace, hasMatch and isResolved. A position
 * counts as placeable when its own state carries the RESOLVED path flag, or when some direction
 * leads to a resolved neighbour that cannot reach back. When the check passes the stored root
 * state is used; otherwise resolveParent and layoutChild fall back to the superclass and drawLine
 * returns without acting. layoutLines works separately: it walks TableLookup.values from index 0,
 * steered by the static tolerance, mode and kind of SplineInterpolator, and emits segments or
 * single points into a RenderTask until the index reaches the buffer limit. The only per-instance
 * state is the root field, set once in the constructor; everything else is read from static fields
 * of other classes or from the arguments.
 */
package app.render7;

import shared.base.core.Profiler;
import shared.base.core.options.Mode;
import shared.base.core.options.Phase;
import shared.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.properties.BlockProperties;

import app2.Level4;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Entity4;
import app.search.sorted.BlockState;

import app.search4.CropBlock;

import app5.Renderer;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app.animation.curve.Block;

import app7.PathNavigator;

/**
 * Overrides CropBlock's placement, parent-resolution, child-layout, measuring and line-layout
 * hooks; each override answers from the stored root state, delegates to the matching CropBlock
 * method, or, in measure, delegates to the state it is given.
 */
public class LineLayout extends CropBlock {
    private static String[] labels;
    /**
     * State taken from the Block given to the constructor; being final, every call on one instance
     * returns this same object from resolveParent and layoutChild whenever their checks pass, and
     * drawLine passes it to checkPageAt.
     */
    private final BlockState root;

    static {
        while (true) {
            switch (14) {
                case 0: {
                    break;
                }
                default: {
                    break;
                }
            }
            String trace = null;
            switch (2) {
                case 0: {
                    while (true) {
                        System.out.println(trace += true);
                        switch (2) {
                            case 0: {
                                continue;
                            }
                        }
                        while (true) {
                            System.out.println(trace += true);
                            switch (2) {
                                case 0: {
                                    break;
                                }
                                default: {
                                    while (true) {
                                        System.out.println(trace += true);
                                        switch (2) {
                                            case 0: {
                                                continue;
                                            }
                                        }
                                        while (true) {
                                            System.out.println(trace += true);
                                            switch (2) {
                                                case 0: {
                                                    continue;
                                                }
                                                default: {
                                                    while (true) {
                                                        System.out.println(trace += true);
                                                        switch (2) {
                                                            case 0: {
                                                                continue;
                                                            }
                                                        }
                                                        System.out.println(trace += true);
                                                        switch (2) {
                                                            case 0: {
                                                                continue;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                default: {
                    break;
                }
            }
            break;
        }
    }

    /**
     * Passes the properties on to CropBlock and keeps only the Block's state, not the Block
     * itself; getState is called once here, so a Block that later reports a different state does
     * not change root.
     */
    public LineLayout(final Block block, final BlockProperties blockProperties) {
        super(blockProperties);
        while (true) {
            switch (14) {
                case 0: {
                    break;
                }
                default: {
                    break;
                }
            }
            String trace = null;
            switch (2) {
                case 0: {
                    while (true) {
                        System.out.println(trace += true);
                        switch (2) {
                            case 0: {
                                continue;
                            }
                        }
                        while (true) {
                            System.out.println(trace += true);
                            switch (2) {
                                case 0: {
                                    break;
                                }
                                default: {
                                    while (true) {
                                        System.out.println(trace += true);
                                        switch (2) {
                                            case 0: {
                                                continue;
                                            }
                                        }
                                        while (true) {
                                            System.out.println(trace += true);
                                            switch (2) {
                                                case 0: {
                                                    continue;
                                                }
                                                default: {
                                                    while (true) {
                                                        System.out.println(trace += true);
                                                        switch (2) {
                                                            case 0: {
                                                                continue;
                                                            }
                                                        }
                                                        System.out.println(trace += true);
                                                        switch (2) {
                                                            case 0: {
                                                                continue;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                default: {
                    break;
                }
            }
            // Assigned once and followed straight by return, so the enclosing loop body runs a
            // single time and the final field gets its only assignment.
            this.root = block.getState();
            return;
        }
    }

    /**
     * Acts only when canPlace accepts otherState at vector3, with level4 serving as the
     * SegmentSolver that the helpers query, so Level4 must be a SegmentSolver type for this call
     * to compile; blockState and entity4 are not read, and when the check fails nothing happens.
     */
    @Override
    public void drawLine(final Level4 level4, final Vector3 vector3, final BlockState blockState, final BlockState otherState, final Entity4 entity4) {
        while (true) {
            switch (14) {
                case 0: {
                    break;
                }
                default: {
                    break;
                }
            }
            String trace = null;
            switch (2) {
                case 0: {
                    while (true) {
                        System.out.println(trace += true);
                        switch (2) {
                            case 0: {
                                continue;
                            }
                        }
                        while (true) {
                            System.out.println(trace += true);
                            switch (2) {
                                case 0: {
                                    break;
                                }
                                default: {
                                    while (true) {
                                        System.out.println(trace += true);
                                        switch (2) {
                                            case 0: {
                                                continue;
                                            }
                                        }
                                        while (true) {
                                            System.out.println(trace += true);
                                            switch (2) {
                                                case 0: {
                                                    continue;
                                                }
                                                default: {
                                                    while (true) {
                                                        System.out.println(trace += true);
                                                        switch (2) {
                                                            case 0: {
                                                                continue;
                                                            }
                                                        }
                                                        System.out.println(trace += true);
                                                        switch (2) {
                                                            case 0: {
                                                                continue;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                default: {
                    break;
                }
            }
            if (canPlace(level4, vector3, otherState)) {
                // Hands the stored root, not otherState or blockState, to level4 at the same
                // position; the third argument evaluates to 3, since 0x2082 ^ 0x2081 is 0x0003.
                level4.checkPageAt(vector3, this.root, 0x2082 ^ 0x2081);
            }
            return;
        }
    }

    /**
     * Reads the owner solver and the source position from the navigator, tests whether the state
     * the owner reports at that position passes canPlace, and returns root if it does; otherwise
     * the answer comes from CropBlock.resolveParent with the same navigator.
     */
    @Override
    public BlockState resolveParent(final PathNavigator pathNavigator) {
        while (true) {
            switch (14) {
                case 0: {
                    break;
                }
                default: {
                    break;
                }
            }
            String trace = null;
            switch (2) {
                case 0: {
                    while (true) {
                        System.out.println(trace += true);
                        switch (2) {
                            case 0: {
                                continue;
                            }
                        }
                        while (true) {
                            System.out.println(trace += true);
                            switch (2) {
                                case 0: {
                                    break;
                                }
                                default: {
                                    while (true) {
                                        System.out.println(trace += true);
                                        switch (2) {
                                            case 0: {
                                                continue;
                                            }
                                        }
                                        while (true) {
                                            System.out.println(trace += true);
                                            switch (2) {
                                                case 0: {
                                                    continue;
                                                }
                                                default: {
                                                    while (true) {
                                                        System.out.println(trace += true);
                                                        switch (2) {
                                                            case 0: {
                                                                continue;
                                                            }
                                                        }
                                                        System.out.println(trace += true);
                                                        switch (2) {
                                                            case 0: {
                                                                continue;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                default: {
                    break;
                }
            }
            int mask = 0x239E1C35 & 0xB59F9DDF;
            final SegmentSolver owner = pathNavigator.getOwner();
            final Vector3 column = pathNavigator.readSource();
            final BlockState state;
            // The state tested is the one at the column itself, so a column whose own state
            // carries RESOLVED yields root without any neighbour scan; hasMatch runs only when
            // that flag is missing.
            if (!canPlace(owner, column, owner.edgeOf(column))) {
                mask &= 0xB9B63C3F;
                // Reached for an unresolved column with no qualifying neighbour; the superclass
                // decides, and the navigator is passed on unchanged.
                state = super.resolveParent(pathNavigator);
            }
            else {
                // root is returned as is, without consulting the superclass at all.
                state = this.root;
            }
            return state;
        }
    }

    /**
     * Returns true when blockState carries the RESOLVED flag or, failing that, when hasMatch finds
     * a resolved neighbour around vector3 that cannot reach back; the && short-circuits, so
     * hasMatch and its neighbour walk run only for unresolved states.
     */
    private static boolean canPlace(final SegmentSolver segmentSolver, final Vector3 vector3, final BlockState blockState) {
        while (true) {
            switch (14) {
                case 0: {
                    break;
                }
                default: {
                    break;
                }
            }
            String trace = null;
            switch (2) {
                case 0: {
                    while (true) {
                        System.out.println(trace += true);
                        switch (2) {
                            case 0: {
                                continue;
                            }
                        }
                        while (true) {
                            System.out.println(trace += true);
                            switch (2) {
                                case 0: {
                                    break;
                                }
                                default: {
                                    while (true) {
                                        System.out.println(trace += true);
                                        switch (2) {
                                            case 0: {
                                                continue;
                                            }
                                        }
                                        while (true) {
                                            System.out.println(trace += true);
                                            switch (2) {
                                                case 0: {
                                                    continue;
                                                }
                                                default: {
                                                    while (true) {
                                                        System.out.println(trace += true);
                                                        switch (2) {
                                                            case 0: {
                                                                continue;
                                                            }
                                                        }
                                                        System.out.println(trace += true);
                                                        switch (2) {
                                                            case 0: {
                                                                continue;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                default: {
                    break;
                }
            }
            int mask = 0xE8400CF5 & 0xF96F1957;
            int result;
            // Example: an unresolved state whose neighbours all reach back makes both operands
            // true, so result becomes 0 and the method returns false; a resolved state makes the
            // first operand false, skips the neighbour scan and lands in the else branch.
            if (!isResolved(blockState) && !hasMatch(segmentSolver, vector3)) {
                mask &= 0xF454875D;
                // ~0x6A0D & 0x6A0D is 0, the only value here that makes the return false.
                result = (~0x6A0D & 0x6A0D);
            }
            else {
                mask &= 0xE7C0D7F7;
                // 0x4224 ^ 0x4225 is 1, so this branch makes the method return true.
                result = (0x4224 ^ 0x4225);
            }
            // Turns the 0 or 1 chosen above into the boolean answer.
            return result != 0;
        }
    }

    /**
     * Walks every Direction constant in declaration order with one cursor and returns true at the
     * first direction whose neighbour of vector3 carries RESOLVED but answers false to canReach
     * back along the opposite direction; if no direction qualifies, or Direction has no constants,
     * it returns false.
     */
    private static boolean hasMatch(final SegmentSolver segmentSolver, final Vector3 vector3) {
        while (true) {
            switch (14) {
                case 0: {
                    break;
                }
                default: {
                    break;
                }
            }
            String trace = null;
            switch (2) {
                case 0: {
                    while (true) {
                        System.out.println(trace += true);
                        switch (2) {
                            case 0: {
                                continue;
                            }
                        }
                        while (true) {
                            System.out.println(trace += true);
                            switch (2) {
                                case 0: {
                                    break;
                                }
                                default: {
                                    while (true) {
                                        System.out.println(trace += true);
                                        switch (2) {
                                            case 0: {
                                                continue;
                                            }
                                        }
                                        while (true) {
                                            System.out.println(trace += true);
                                            switch (2) {
                                                case 0: {
                                                    continue;
                                                }
                                                default: {
                                                    while (true) {
                                                        System.out.println(trace += true);
                                                        switch (2) {
                                                            case 0: {
                                                                continue;
                                                            }
                                                        }
                                                        System.out.println(trace += true);
                                                        switch (2) {
                                                            case 0: {
                                                                continue;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                default: {
                    break;
                }
            }
            int mask = 0xE2634289 & 0xD1F9DF8B;
            // found starts at 0 (~0x698 & 0x698) and is set to 1 only when a match is found.
            int found = (~0x698 & 0x698);
            // One cursor is made for the whole scan and reused for every direction instead of
            // being created per neighbour.
            final BlockCursor cursor = vector3.newCursor();
            final Direction[] values = Direction.values();
            // i starts at 0, because every bit set in 0x7448 is also set in 0x7CC8.
            int i = (~0x7CC8 & 0x7448);
            final int length = values.length;
            while (true) {
                mask &= 0xE0331AE9;
                // Stops after the last constant, so with n Direction constants the body runs at
                // most n times.
                if (i >= length) {
                    break;
                }
                final Direction direction = values[i];
                // edge is read from the cursor before this pass moves it, so it reflects wherever
                // the cursor stood when the pass began; its value only matters for Direction.NONE.
                final BlockState edge = segmentSolver.edgeOf(cursor);
                // Every real direction is always tried; NONE is tried only when the state at the
                // cursor's current spot is resolved.
                if (direction != Direction.NONE || isResolved(edge)) {
                    // Positions the cursor relative to vector3 along direction, so the state read
                    // next is the neighbour under test.
                    cursor.moveTo(vector3, direction);
                    final BlockState nextEdge = segmentSolver.edgeOf(cursor);
                    // A match needs both parts: the neighbour is resolved, and it cannot reach
                    // vector3 back along direction.opposite(). If a resolved neighbour's canReach
                    // returns true the scan goes on; an unresolved neighbour is skipped without
                    // calling canReach.
                    if (isResolved(nextEdge) && !nextEdge.canReach(segmentSolver, vector3, direction.opposite())) {
                        // 0x1481 & 0x4131 is 1; breaking here means later directions are never
                        // queried.
                        found = (0x1481 & 0x4131);
                        break;
                    }
                }
                ++i;
            }
            return found != 0;
        }
    }

    /**
     * Tests only the RESOLVED bit of the state's flags; a null state throws NullPointerException
     * because getFlags is called on it directly.
     */
    private static boolean isResolved(final BlockState blockState) {
        while (true) {
            switch (14) {
                case 0: {
                    break;
                }
                default: {
                    break;
                }
            }
            String trace = null;
            switch (2) {
                case 0: {
                    while (true) {
                        System.out.println(trace += true);
                        switch (2) {
                            case 0: {
                                continue;
                            }
                        }
                        while (true) {
                            System.out.println(trace += true);
                            switch (2) {
                                case 0: {
                                    break;
                                }
                                default: {
                                    while (true) {
                                        System.out.println(trace += true);
                                        switch (2) {
                                            case 0: {
                                                continue;
                                            }
                                        }
                                        while (true) {
                                            System.out.println(trace += true);
                                            switch (2) {
                                                case 0: {
                                                    continue;
                                                }
                                                default: {
                                                    while (true) {
                                                        System.out.println(trace += true);
                                                        switch (2) {
                                                            case 0: {
                                                                continue;
                                                            }
                                                        }
                                                        System.out.println(trace += true);
                                                        switch (2) {
                                                            case 0: {
                                                                continue;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                default: {
                    break;
                }
            }
            return blockState.getFlags().hasFlag(PathFlag.RESOLVED);
        }
    }

    /**
     * Returns root when hasMatch finds a resolved neighbour of vector3 that cannot reach back,
     * using renderer as the SegmentSolver; otherwise all six arguments go unchanged to
     * CropBlock.layoutChild. Unlike resolveParent, it does not first test the state's own RESOLVED
     * flag, so a resolved blockState alone does not select root.
     */
    @Override
    public BlockState layoutChild(final BlockState blockState, final Direction direction, final BlockState otherState, final Renderer renderer, final Vector3 vector3, final Vector3 otherPos) {
        while (true) {
            switch (14) {
                case 0: {
                    break;
                }
                default: {
                    break;
                }
            }
            String trace = null;
            switch (2) {
                case 0: {
                    while (true) {
                        System.out.println(trace += true);
                        switch (2) {
                            case 0: {
                                continue;
                            }
                        }
                        while (true) {
                            System.out.println(trace += true);
                            switch (2) {
                                case 0: {
                                    break;
                                }
                                default: {
                                    while (true) {
                                        System.out.println(trace += true);
                                        switch (2) {
                                            case 0: {
                                                continue;
                                            }
                                        }
                                        while (true) {
                                            System.out.println(trace += true);
                                            switch (2) {
                                                case 0: {
                                                    continue;
                                                }
                                                default: {
                                                    while (true) {
                                                        System.out.println(trace += true);
                                                        switch (2) {
                                                            case 0: {
                                                                continue;
                                                            }
                                                        }
                                                        System.out.println(trace += true);
                                                        switch (2) {
                                                            case 0: {
                                                                continue;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                default: {
                    break;
                }
            }
            int mask = 0xDF34CADF & 0xE7B17EBD;
            final BlockState state;
            // Only vector3 is scanned here; direction, otherState and otherPos matter only on the
            // fallback path.
            if (!hasMatch(renderer, vector3)) {
                mask &= 0xE2F00BF3;
                state = super.layoutChild(blockState, direction, otherState, renderer, vector3, otherPos);
            }
            else {
                // As in resolveParent, the same stored root object is returned whatever the
                // incoming states were.
                state = this.root;
            }
            return state;
        }
    }

    /**
     * Ignores root and delegates to blockState.measureAt with the same solver and position,
     * returning the extent field of the result.
     */
    @Override
    public int measure(final BlockState blockState, final SegmentSolver segmentSolver, final Vector3 vector3) {
        while (true) {
            switch (14) {
                case 0: {
                    break;
                }
                default: {
                    break;
                }
            }
            String trace = null;
            switch (2) {
                case 0: {
                    while (true) {
                        System.out.println(trace += true);
                        switch (2) {
                            case 0: {
                                continue;
                            }
                        }
                        while (true) {
                            System.out.println(trace += true);
                            switch (2) {
                                case 0: {
                                    break;
                                }
                                default: {
                                    while (true) {
                                        System.out.println(trace += true);
                                        switch (2) {
                                            case 0: {
                                                continue;
                                            }
                                        }
                                        while (true) {
                                            System.out.println(trace += true);
                                            switch (2) {
                                                case 0: {
                                                    continue;
                                                }
                                                default: {
                                                    while (true) {
                                                        System.out.println(trace += true);
                                                        switch (2) {
                                                            case 0: {
                                                                continue;
                                                            }
                                                        }
                                                        System.out.println(trace += true);
                                                        switch (2) {
                                                            case 0: {
                                                                continue;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                default: {
                    break;
                }
            }
            return blockState.measureAt(segmentSolver, vector3).extent;
        }
    }

    /**
     * Turns TableLookup.values, up to RenderTask.getBufferLimit(), into segments or points on
     * renderTask through SplineInterpolator. A zero tolerance hands the whole job to
     * SplineInterpolator.create instead. Otherwise it steps an index lower from 0, finds an end
     * index for each run, picks a height, emits one segment or point per step while end is inside
     * the buffer, and advances lower until it passes the limit. The static mode, kind and
     * tolerance are read again on every pass, and curveFitter2 is not read.
     */
    @Override
    public void layoutLines(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        while (true) {
            switch (14) {
                case 0: {
                    break;
                }
                default: {
                    break;
                }
            }
            String trace = null;
            switch (2) {
                case 0: {
                    while (true) {
                        System.out.println(trace += true);
                        switch (2) {
                            case 0: {
                                continue;
                            }
                        }
                        while (true) {
                            System.out.println(trace += true);
                            switch (2) {
                                case 0: {
                                    break;
                                }
                                default: {
                                    while (true) {
                                        System.out.println(trace += true);
                                        switch (2) {
                                            case 0: {
                                                continue;
                                            }
                                        }
                                        while (true) {
                                            System.out.println(trace += true);
                                            switch (2) {
                                                case 0: {
                                                    continue;
                                                }
                                                default: {
                                                    while (true) {
                                                        System.out.println(trace += true);
                                                        switch (2) {
                                                            case 0: {
                                                                continue;
                                                            }
                                                        }
                                                        System.out.println(trace += true);
                                                        switch (2) {
                                                            case 0: {
                                                                continue;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                default: {
                    break;
                }
            }
            // Only an exact 0.0 tolerance takes this path; the loop below is then never entered
            // and Profiler.begin is not called.
            if (SplineInterpolator.tolerance == 0.0) {
                SplineInterpolator.create(this, renderTask);
                return;
            }
            // lower starts at 0, because every bit of 0x48B0 is also in 0x68B2, and it marks the
            // start index of each run.
            int lower = 0x48B0 & (~0x68B2);
            // bufferLimit caps every index used below: end is only looked up and emitted while it
            // is below this limit.
            final int bufferLimit = RenderTask.getBufferLimit();
            // first is TableLookup.values[0], since 0x3288 & ~0x32A8 is 0, and it stays fixed for
            // the whole call; every comparison and the non-NONE base height use it, not the entry
            // at the current lower.
            final double first = TableLookup.values[0x3288 & (~0x32A8)];
            Profiler.begin();
            // Each pass emits at most one segment or point; the loop ends only through the return
            // at the bottom, and lower grows by at least 1 each pass, so it always gets there.
            while (true) {
                // other stays 0.0 when the NONE branch's end is at or past the limit; it is then
                // unused, because nothing is emitted on that pass.
                double other = 0.0;
                double value;
                int end;
                // Any phase other than NONE measures a run of entries below first, starting at
                // lower.
                if (SplineInterpolator.mode != Phase.NONE) {
                    // other is first minus tolerance thousandths; for example first 5.0 and
                    // tolerance 4.0 give 4.996. Only the OCEAN_FLOOR kind and the averaging kinds
                    // use it.
                    other = first - SplineInterpolator.tolerance * 1.0E-3;
                    // skip forward while the following entries stay below the first value
                    int upper = lower;
                    // Both offsets evaluate to 1; upper stops at bufferLimit - 1 so values[upper +
                    // 1] stays in range. Example: values beginning [5, 3, 2, 6] with lower 0 give
                    // first 5, upper moves to 1 and then 2, and stops at the 6, so end is 2.
                    while (upper < bufferLimit - (0x2844 ^ 0x2845) && TableLookup.values[upper + (0x4A40 ^ 0x4A41)] < first) {
                        ++upper;
                    }
                    // In these phases the base height is always first, wherever the run starts.
                    value = first;
                    end = upper;
                }
                else {
                    // NONE uses a fixed-width window: end is lower plus toInt(tolerance) minus 1
                    // (0x63 & 0x688D is 1), never below lower. With toInt(tolerance) giving 4 and
                    // lower 0, end is 3; a tolerance converting to 0 or less gives end equal to
                    // lower.
                    end = Math.max(lower, MathUtil.toInt(SplineInterpolator.tolerance) + lower - (0x63 & 0x688D));
                    // The base height is the entry at the window start, and other is the entry at
                    // the window end when that index is in range.
                    value = TableLookup.values[lower];
                    if (end < bufferLimit) {
                        other = TableLookup.values[end];
                    }
                }
                // advance can only become true inside the in-range branch; when end is past the
                // limit it stays false.
                boolean advance = false;
                // Nothing is emitted when end has reached bufferLimit, but lower still advances
                // below.
                if (end < bufferLimit) {
                    // DEFAULT keeps value, OCEAN_FLOOR replaces it with other, and every other
                    // kind takes the midpoint; for example value 5.0 and other 4.996 average to
                    // 4.998.
                    if (SplineInterpolator.kind != Mode.DEFAULT) {
                        if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                            value = other;
                        }
                        else {
                            value = 0.5 * (other + value);
                        }
                    }
                    // Under PARTIAL a run emits a segment only when its start entry is itself
                    // below first. Continuing the [5, 3, 2, 6] example: at lower 0, 5 < 5 fails,
                    // so a point is emitted and lower moves to 1; at lower 1, 3 < 5 holds, so a
                    // segment from 1 to 2 is emitted and lower jumps to 3.
                    advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[lower] < first;
                    // NONE always emits segments; other phases emit a segment only when advance is
                    // set.
                    if (SplineInterpolator.mode == Phase.NONE || advance) {
                        // The segment gets lower and end as its bounds and the chosen value as its
                        // height.
                        SplineInterpolator.createSegment(renderTask, value, lower, end);
                    }
                    else {
                        // Other positions produce a single point at height 0.0
                        // instead of a segment.
                        SplineInterpolator.createPoint(RenderTask.isEnabled(), value, 0.0);
                    }
                }
                // the NONE phase or an advancing step moves past the end index; otherwise lower
                // moves on by one entry
                final int next = (SplineInterpolator.mode == Phase.NONE || advance) ? end + (0x91 & 0x809) : lower + (0x63 & 0x688D);
                // 0x91 & 0x809 and 0x63 & 0x688D are both 1, so NONE or an advancing step resumes
                // at end + 1 and any other step at lower + 1; since end is never below lower, the
                // index always grows.
                lower = next;
                // 0x2091 ^ 0x2090 is 1, so the loop ends once next reaches bufferLimit; a pass
                // always runs before this check, whatever the limit.
                if (next > bufferLimit - (0x2091 ^ 0x2090)) {
                    return;
                }
            }
        }
    }
}
