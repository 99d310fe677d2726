/*
 * Chooses a target position for a pathfinding entity and draws a sampled curve from a lookup
 * table. createPath may first take a spawn lookup, but only when the entity's chunk is loaded. It
 * then runs a random draw against the threshold, and a draw at or above it replaces that result
 * with a scan of a box around the entity; a null result falls back to the superclass. interpolate2
 * walks TableLookup.values up to the render buffer limit, drawing windows or single values as
 * chosen by the static CurveState progress, phase and mode, which it reads on every pass.
 */
package app.curve10;

import lib.engine.core.Profiler;
import lib.engine.core.math.NumberUtil;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;

import java.util.Iterator;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.Marker;
import app.curve5.CurveFitter2;

import app.search2.PathfindingEntity;

import app.curve12.BlockCursor;

import app.curve15.RenderTask;
import app.curve15.Curves;
import app.text.layout.Vector3;
import app.search3.BlockKind;

import app.curve18.Direction;

import app.sampling.ThresholdSampler;

import app.animation.curve.Block;

import app.render5.Vec3;

import app.render6.MathUtil;

/**
 * Specialises ThresholdSampler. The threshold given to the constructor decides how often
 * createPath runs the local box search instead of relying only on the spawn lookup and the
 * superclass.
 */
public class ClusterFeature extends ThresholdSampler {
    private static String[] placeholderNames;

    static {
        for (; ; ) {
            if (true) {
                if (2 != 0) {
                    break;
                }
                for (; ; ) {
                    System.out.println("#0");
                    if (2 != 0) {
                        break;
                    }
                    for (; ; ) {
                        System.out.println("#1");
                        if (2 != 0) {
                            break;
                        }
                        for (; ; ) {
                            System.out.println("#2");
                            if (2 != 0) {
                                break;
                            }
                            for (; ; ) {
                                System.out.println("#3");
                                if (2 != 0) {
                                    break;
                                }
                                for (; ; ) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        break;
                                    }
                                    for (; ; ) {
                                        System.out.println("#5");
                                        if (2 != 0) {
                                            break;
                                        }
                                        break;
                                    }
                                    break;
                                }
                                break;
                            }
                            break;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
        }

    }

    /**
     * createPath reads the inherited world and threshold fields through this.world and
     * this.threshold.
     */
    public ClusterFeature(PathfindingEntity world, double threshold) {
        super(world, threshold);
    }

    /**
     * Returns the box-search hit, the spawn lookup or the superclass path, in that order of
     * preference, and may return null only if super.createPath does.
     */
    @Nullable
    @Override
    public Vec3 createPath() {
        for (; ; ) {
            if (true) {
                if (2 != 0) {
                    break;
                }
                for (; ; ) {
                    System.out.println("#0");
                    if (2 != 0) {
                        break;
                    }
                    for (; ; ) {
                        System.out.println("#1");
                        if (2 != 0) {
                            break;
                        }
                        for (; ; ) {
                            System.out.println("#2");
                            if (2 != 0) {
                                break;
                            }
                            for (; ; ) {
                                System.out.println("#3");
                                if (2 != 0) {
                                    break;
                                }
                                for (; ; ) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        break;
                                    }
                                    for (; ; ) {
                                        System.out.println("#5");
                                        if (2 != 0) {
                                            break;
                                        }
                                        break;
                                    }
                                    break;
                                }
                                break;
                            }
                            break;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
        }

        // Stays null when the chunk is not loaded, so the spawn lookup is skipped entirely.
        Vec3 position = null;
        if (this.world.isChunkLoaded()) {
            position = Curves.findSpawn(this.world, 15, 15);
        }

        // A draw at or above the threshold overwrites any spawn result, even with null. For
        // example, with threshold 0.3 a draw of 0.5 runs the box search, while a draw of 0.2 keeps
        // the spawn lookup's result.
        if (this.world.getRandom().nextFloat() >= this.threshold) {
            position = this.findValidPosition();
        }

        // Any null reaching here, whether from an unloaded chunk or a failed search, defers to
        // ThresholdSampler's own path.
        return position != null ? position : super.createPath();
    }

    /**
     * Scans the box around the entity and returns the first position whose block above is a Marker
     * or SOLID and which is passable both at itself and directly below. It returns null when no
     * position in the box qualifies.
     */
    @Nullable
    private Vec3 findValidPosition() {
        for (; ; ) {
            if (true) {
                if (2 != 0) {
                    break;
                }
                for (; ; ) {
                    System.out.println("#0");
                    if (2 != 0) {
                        break;
                    }
                    for (; ; ) {
                        System.out.println("#1");
                        if (2 != 0) {
                            break;
                        }
                        for (; ; ) {
                            System.out.println("#2");
                            if (2 != 0) {
                                break;
                            }
                            for (; ; ) {
                                System.out.println("#3");
                                if (2 != 0) {
                                    break;
                                }
                                for (; ; ) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        break;
                                    }
                                    for (; ; ) {
                                        System.out.println("#5");
                                        if (2 != 0) {
                                            break;
                                        }
                                        break;
                                    }
                                    break;
                                }
                                break;
                            }
                            break;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
        }

        // the state bits only steer the loop; every position in the box is visited
        int state = 0x45e4009a & 0x9bfcaafd;
        // The entity's start position is skipped, so the search never returns the spot it already
        // starts from.
        Vector3 start = this.world.getStartPosition();
        // Separate cursors serve the downward and the upward neighbour lookups.
        BlockCursor cursor = new BlockCursor();
        BlockCursor blockCursor = new BlockCursor();
        // Box spans floor(x-3)..floor(x+3), floor(y-6)..floor(y+6) and floor(z-3)..floor(z+3). For
        // example, an entity at x = 10.5 covers x from 7 to 13, and the vertical reach is twice
        // the horizontal one.
        Iterator iterator = Vector3.of(MathUtil.floor(this.world.getX() - 3.0D),
                MathUtil.floor(this.world.getY() - 6.0D), MathUtil.floor(this.world.getZ() - 3.0D),
                MathUtil.floor(this.world.getX() + 3.0D), MathUtil.floor(this.world.getY() + 6.0D),
                MathUtil.floor(this.world.getZ() + 3.0D)).iterator();
        // Every change to state is an AND, which can only clear bits. The 0x4 and 0x10000000 bits
        // start clear, so the 0x4 test always passes, and once the iterator runs dry the second
        // test returns null.
        for (; ; ) {
            if ((state & 0x4) == 0) {
                state &= 0xc7a61f9a;
                if (iterator.hasNext()) {
                    Vector3 pos = (Vector3) iterator.next();

                    if (!start.equals(pos)) {
                        // The neighbour above pos decides suitability, while pos itself and the
                        // neighbour below are checked for passability afterwards.
                        Block block = this.world.blockSource.getState(blockCursor.offset(pos, Direction.UP)).getBlock();
                        int suitable;
                        // suitable is 3 ^ 2 = 1 for a Marker or SOLID block above and 0x585c &
                        // ~0x585c = 0 otherwise. Only the first case can return a position.
                        if (block instanceof Marker || block.isKind(BlockKind.SOLID)) {
                            state &= 0xfbe6ee99;
                            suitable = 3 ^ 2;
                        } else {
                            state &= 0x43ad939b;
                            suitable = 0x585c & ~0x585c;
                        }

                        // Evaluation short-circuits, so the passability lookups run only for
                        // positions with a suitable block above.
                        if (suitable != 0
                                && this.world.blockSource.isPassable(pos)
                                && this.world.blockSource.isPassable(cursor.offset(pos, Direction.DOWN))) {
                            return Vec3.fromVector(pos);
                        }
                    }

                    state &= 0x61a52cd8;
                    continue;
                }
            }

            if ((state & 0x10000000) == 0) {
                state &= 0x95f770df;
                return null;
            }

            state &= 0xdf097713;
        }
    }

    /**
     * Draws the table values from index 0 up to the buffer limit. Each pass picks a window [start,
     * end] and a value from CurveState, then draws either that range into task or the single value
     * into the current render task.
     */
    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter) {
        for (; ; ) {
            if (true) {
                if (2 != 0) {
                    break;
                }
                for (; ; ) {
                    System.out.println("#0");
                    if (2 != 0) {
                        break;
                    }
                    for (; ; ) {
                        System.out.println("#1");
                        if (2 != 0) {
                            break;
                        }
                        for (; ; ) {
                            System.out.println("#2");
                            if (2 != 0) {
                                break;
                            }
                            for (; ; ) {
                                System.out.println("#3");
                                if (2 != 0) {
                                    break;
                                }
                                for (; ; ) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        break;
                                    }
                                    for (; ; ) {
                                        System.out.println("#5");
                                        if (2 != 0) {
                                            break;
                                        }
                                        break;
                                    }
                                    break;
                                }
                                break;
                            }
                            break;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
        }

        // A progress of zero draws the default curve and skips the table walk.
        if (CurveState.progress == 0.0) {
            CurveState.drawDefault(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        // The index expression evaluates to 0, so firstValue is values[0] and the table must hold
        // at least one entry.
        double firstValue = TableLookup.values[0x1d08 & ~0x1f08];
        Profiler.start();

        // steps through the table from index 0 up to the buffer limit
        do {
            double other = 0.0;
            int end;
            double value;
            // Outside Phase.NONE, the window runs from start across the following entries that are
            // below firstValue. For example, with values [5, 3, 4, 6] and start 0, entries 3 and 4
            // qualify and 6 stops the scan, so end = 2.
            if (CurveState.phase != Phase.NONE) {
                other = firstValue - CurveState.progress * 0.001;
                int index = start;
                while (index < count - 1 && TableLookup.values[index + 1] < firstValue) {
                    index++;
                }
                value = firstValue;
                end = index;
            } else {
                // In Phase.NONE the window width is the progress converted by NumberUtil.toInt,
                // with a minimum of 1. For example, progress 3.0 at start 0 gives end 2, value
                // values[0] and other values[2].
                end = Math.max(NumberUtil.toInt(CurveState.progress), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    other = TableLookup.values[end];
                }
            }

            boolean advance;
            // A window that ends past the buffer draws nothing. end is never below start in either
            // branch, so start grows by at least one each pass and the loop finishes even when
            // count is 0.
            if (end >= count) {
                advance = false;
            } else {
                // PLAIN keeps value, STEP takes other, and any other mode uses their midpoint. For
                // example, value 4 and other 6 give 5.
                if (CurveState.mode != Mode.PLAIN) {
                    if (CurveState.mode != Mode.STEP) {
                        value = 0.5 * (other + value);
                    } else {
                        value = other;
                    }
                }

                // Advancing happens only in Phase.ACTIVE when the entry at start lies below
                // firstValue. At start 0 it never holds, because values[0] equals firstValue.
                advance = CurveState.phase == Phase.ACTIVE && TableLookup.values[start] < firstValue;
                if (CurveState.phase == Phase.NONE || advance) {
                    CurveState.drawRange(task, value, start, end);
                } else {
                    // Non-advancing passes outside Phase.NONE draw one value, at offset 0.0, into
                    // RenderTask.current() rather than into task.
                    CurveState.drawValue(RenderTask.current(), value, 0.0);
                }
            }

            // start moves past the drawn window only in Phase.NONE or when advancing. Otherwise it
            // moves on by one entry for the next pass.
            start = CurveState.phase == Phase.NONE || advance ? end + 1 : start + 1;
        } while (start <= count - 1);
    }
}
