/*
 * Resolves block states and shapes at packed positions and runs a level queue whose levels come
 * from the owning chunk cache. prepare and resolve read segments through a two-entry cache in
 * front of the storage resolver and share one mutable cursor. Level reads and writes are passed on
 * to the owner. tryFlush drains owner work first and then queued updates within a budget, clearing
 * the segment cache after each drain. runUpdates walks TableLookup.values in windows and emits
 * each through SplineInterpolator.
 */
package app.curve12;

import lib.shared.core.Profiler;
import lib.shared.core.mode.Mode;
import lib.shared.core.mode.Phase;
import lib.shared.core.math.MathUtil;

import java.util.Arrays;

import javax.annotation.Nullable;

import org.apache.commons.lang3.mutable.MutableInt;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.VoxelBox;

import app3.Resolver;
import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.render3.ChunkCache;

import app.curve13.Point2;

import app.text.layout.ShapeOps;
import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.render.curve.Value;

import app.curve18.SegmentSolver;
import app.curve18.ValueLookup;
import app.curve18.Direction;

import app6.Flag;

import app.render7.CostKind;

import app.curve23.LevelQueue;

public abstract class AbstractNodeCache<M extends ChunkStorage<M>, S extends ChunkCache<M>> extends LevelQueue implements ValueLookup {
    /**
     * Filled in the static block with every Direction value; evictLevels visits the neighbour in
     * each one.
     */
    private static final Direction[] levels3;
    /**
     * One cursor is shared by prepare and resolve, and each moves it before reading, so anything
     * that depends on it holds only until the next move.
     */
    public final BlockCursor cursor = new BlockCursor();
    public final Resolver storage;
    public final CostKind range;
    public final S owner;
    /**
     * Parallel to entries: keys[i] is the encoded coordinate for entries[i], and index 0 is the
     * newest.
     */
    private final long[] keys = new long[2];
    private final SegmentSolver[] entries = new SegmentSolver[2];
    /**
     * Set while tryFlush drains and left true when the budget runs out, so the next call skips the
     * owner drain and notify and resumes the queue drain.
     */
    private boolean dirty;

    public AbstractNodeCache(Resolver shapeGetter, CostKind range, S provider) {
        super(16, 256, 8192);
        this.storage = shapeGetter;
        this.range = range;
        this.owner = provider;
        // Puts the segment cache into its empty state before any lookup.
        this.reset();
    }

    @Override
    public void update(long id) {
        // The owner is ticked on every update, but only ids whose offset box the owner tracks
        // reach the queue.
        this.owner.tick();
        if (this.owner.isTracked(VoxelBox.offsetPackedBy(id))) {
            super.update(id);
        }

    }

    // Two-entry cache of recently used segments, newest first.
    @Nullable
    private SegmentSolver lookup(int x, int y) {
        long id = Point2.encode(x, y);

        for(int i = 0; i < 2; ++i) {
            if (id == this.keys[i]) {
                return this.entries[i];
            }
        }

        // On a miss, slot 0 shifts into slot 1, dropping the old slot 1, and the new result takes
        // slot 0. A null result is cached as well. Example: with A then B cached, a lookup of C
        // leaves C then A.
        SegmentSolver segment = this.storage.lookup(x, y);

        for(int j = 1; j > 0; --j) {
            this.keys[j] = this.keys[j - 1];
            this.entries[j] = this.entries[j - 1];
        }

        this.keys[0] = id;
        this.entries[0] = segment;
        return segment;
    }

    private void reset() {
        Arrays.fill(this.keys, Point2.EMPTY_KEY);
        Arrays.fill(this.entries, null);
    }

    public BlockState prepare(long id, MutableInt level) {
        // The Long.MAX_VALUE id reports level 0 and a missing segment reports level 16, each
        // returning its flag default. When level is null, only the returned state carries the
        // result.
        boolean invalid = id == 9223372036854775807L;
        if (invalid && level != null) {
            level.setValue(0);
        }

        if (invalid) {
            return Flag.Cache.getDefault();
        }

        SegmentSolver view = this.lookup(VoxelBox.sectionCoord(Vector3.unpackX(id)), VoxelBox.sectionCoord(Vector3.unpackZ(id)));
        boolean missing = view == null;
        if (missing && level != null) {
            level.setValue(16);
        }

        if (missing) {
            return Flag.Empty.getDefault();
        } else {
            this.cursor.moveTo(id);
            BlockState state = view.edgeOf(this.cursor);
            int flag;
            BlockState result;
            // Only a state that is both solid and collidable gets flag 16 and is returned itself;
            // every other state gives Flag.Cache's default.
            if (state.isSolid()) {
                if (state.isCollidable()) {
                    flag = 16;
                } else {
                    flag = 8;
                }
            } else {
                flag = 8;
            }

            if (level != null) {
                // The cost is written even when the returned state is the cache default.
                level.setValue(state.computeCost(this.storage.currentResult(), this.cursor));
            }

            if (flag > 8) {
                result = state;
            } else {
                result = Flag.Cache.getDefault();
            }

            return result;
        }
    }

    public VoxelShape resolve(BlockState state, long position, Direction direction) {
        VoxelShape shape;
        // The cursor is moved only for solid states; non-solid states give an empty shape without
        // touching it.
        if (state.isSolid()) {
            shape = state.getShape(this.storage.currentResult(), this.cursor.moveTo(position), direction);
        } else {
            shape = ShapeOps.empty();
        }

        return shape;
    }

    public static int selectBound(SegmentSolver segment, BlockState stateA, Vector3 cursorA, BlockState stateB, Vector3 cursorB, Direction direction, int singleFace) {
        // Each side gets code 8 unless it is solid and collidable (18 for A, 17 for B). Only codes
        // above 9 fetch a solver shape, and a matching intersection returns 16. When both codes
        // are 8, no shapes are built and singleFace is returned.
        int faceA;
        if (stateA.isSolid()) {
            if (stateA.isCollidable()) {
                faceA = 18;
            } else {
                faceA = 8;
            }
        } else {
            faceA = 8;
        }

        int resolver;
        if (stateB.isSolid()) {
            if (stateB.isCollidable()) {
                resolver = 17;
            } else {
                resolver = 8;
            }
        } else {
            resolver = 8;
        }

        if (faceA != 8 || resolver != 8) {
            VoxelShape shapeA = faceA > 9 ? stateA.getSolverShape(segment, cursorA) : ShapeOps.empty();
            VoxelShape shapeB = resolver > 9 ? stateB.getSolverShape(segment, cursorB) : ShapeOps.empty();
            if (ShapeOps.intersects(shapeA, shapeB, direction)) {
                return 16;
            }
        }

        return singleFace;
    }

    @Override
    public boolean isInvalid(long id) {
        boolean invalid;
        // Only the Long.MAX_VALUE id counts as invalid.
        if (id != 9223372036854775807L) {
            invalid = false;
        } else {
            invalid = true;
        }

        return invalid;
    }

    @Override
    public int computeLevel(long sourceId, long targetId, int computeLevel) {
        return 0;
    }

    @Override
    public int getLevel(long id) {
        int level;
        if (id != 9223372036854775807L) {
            // The owner's average is inverted: an average of 4 gives level 11.
            level = 15 - this.owner.averageAt(id);
        } else {
            level = 0;
        }

        return level;
    }

    public int indexOf(Value box, long id) {
        // Coordinates are reduced to positions inside the box, and the stored value is inverted
        // the same way as in getLevel.
        int x = VoxelBox.relativeCoord(Vector3.unpackX(id));
        int y = VoxelBox.relativeCoord(Vector3.unpackY(id));
        int z = VoxelBox.relativeCoord(Vector3.unpackZ(id));

        return 15 - box.get(x, y, z);
    }

    @Override
    public void applyLevel(long id, int level) {
        // Level 3 yields 12. A negative level such as -2 would give 17 and is capped at 15.
        this.owner.generateChunk(id, Math.min(15, 15 - level));
    }

    @Override
    public int computeNewLevel(long id, long targetId, int computeLevel) {
        return 0;
    }

    public boolean needsFlush() {
        boolean result;
        if (this.hasPendingUpdates() || this.owner.isEmpty() || this.owner.isChanged()) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public int tryFlush(int budget, boolean load, boolean add) {
        if (!this.dirty) {
            // The owner is drained first. If that spends the whole budget, the method returns 0
            // without notifying and with dirty unchanged.
            if (this.owner.isEmpty()) {
                budget = this.owner.drain(budget);
                if (budget == 0) {
                    return budget;
                }
            }

            this.owner.notifyCache(this, load, add);
        }

        this.dirty = true;
        if (this.hasPendingUpdates()) {
            budget = this.drain(budget);
            // The segment cache is cleared after every queue drain, so later lookups go back to
            // storage.
            this.reset();
            if (budget == 0) {
                return budget;
            }
        }

        // Reached only when the queue drain left budget, so the owner's pending work is processed
        // after the queue is done.
        this.dirty = false;
        this.owner.processPending();
        return budget;
    }

    public void putRange(long id, Value voxelBox, boolean enabled) {
        this.owner.putChunk(id, voxelBox, enabled);
    }

    @Override
    @Nullable
    public Value find(VoxelBox chunkPos) {
        return this.owner.getCachedChunk(chunkPos.pack());
    }

    @Override
    public int rank(Vector3 pos) {
        return this.owner.computeLevel(pos.toLong());
    }

    public String describeLevel(long chunk) {
        return this.owner.getLevelOf(chunk) + "";
    }

    public void evictLevels(Vector3 pos) {
        long key = pos.toLong();
        // Queues the position and then each neighbouring position, one per direction.
        this.update(key);
        Direction[] blockPosArr = levels3;
        int len = blockPosArr.length;

        for(int i = 0; i < len; ++i) {
            Direction dir = blockPosArr[i];
            this.update(Vector3.offset(key, dir));
        }

    }

    public void touch(Vector3 pos, int level) {
    }

    @Override
    public void handle(VoxelBox box, boolean enabled) {
        this.owner.setPinned(box.pack(), enabled);
    }

    public void addRange(Point2 chunkPos, boolean enabled) {
        // addRange and removeRange derive the same key, packing x, 0 and z and clearing the low
        // bits. They differ only in the owner call.
        long packed = VoxelBox.packCoords(chunkPos.x, 0, chunkPos.z);
        long key = VoxelBox.clearLowBits(packed);
        this.owner.notifyChange(key, enabled);
    }

    public void removeRange(Point2 chunkPos, boolean enabled) {
        long packed = VoxelBox.packCoords(chunkPos.x, 0, chunkPos.z);
        long key = VoxelBox.clearLowBits(packed);
        this.owner.setLocked(key, enabled);
    }

    @Override
    public void runUpdates(RenderTask task, CurveFitter2 fitter) {
        // A zero step hands the whole task to SplineInterpolator.apply instead of the windowed
        // walk below.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.apply(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();

        while(true) {
            double previous = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode, the window grows while the next entry is below the first
                // table value, and previous sits just under that first value.
                previous = first - SplineInterpolator.step * 0.001;
                end = start;
                while(end < limit - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }

                value = first;
            } else {
                // In NONE mode the window spans at least one entry and otherwise step entries: a
                // step of 3 at start 0 gives end 2, value values[0] and previous values[2].
                end = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    previous = TableLookup.values[end];
                }
            }

            boolean advance;
            // A window running past the buffer emits nothing and does not advance.
            if (end >= limit) {
                advance = false;
            } else {
                // blend the current value with the previous one depending on the filter
                if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                    if (SplineInterpolator.filter != Mode.PREVIOUS) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }

                // In PARTIAL mode a window is emitted only when its start entry lies below the
                // first table value. Otherwise a zero-based value is created instead.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // Start moves past the window in NONE mode or when a partial advance emitted; otherwise
            // it moves on by one entry.
            start = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
            // The walk ends once start passes the last buffer index.
            if (start > limit - 1) {
                return;
            }
        }
    }

    static {
        // Direction.values() is read once here and reused by every evictLevels call.
        levels3 = Direction.values();
    }
}
