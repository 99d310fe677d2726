package app.render3;

import app.curve15.RenderTask;
import app.curve15.SplineCache;
import app.curve5.CurveFitter2;
import app.curve6.VoxelBox;
import app.render.curve.Value;
import app.render7.CostKind;
import app.text.layout.Vector3;
import app3.Resolver;
import it.unimi.dsi.fastutil.longs.Long2IntOpenHashMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

/**
 * The sections' levels, by packed section position, with the flags set on sections and columns.
 * How levels spread between sections is the host's; this store queues no work of its own.
 */
public abstract class ChunkCache<T> {
    public ChunkCache() {
        this.sections = new SplineCache(new Long2ObjectOpenHashMap());
    }

    /** The sections' levels, by packed section position. */
    protected SplineCache sections;

    public ChunkCache(CostKind costKind, Resolver resolver, SplineCache splineCache) {
        this.sections = splineCache;
    }

    /** The levels of the section at the packed position; one store serves the cached and the plain lookup. */
    protected app.render.curve.Value getChunk(long sectionPos, boolean cached) {
        return this.sections == null ? null : this.sections.get(sectionPos);
    }

    public int computeLevel(long pos) {
        return 0;
    }

    public void runUpdates(RenderTask task, CurveFitter2 fitter) {
    }

    /** The sections put with the flag set, the sections pinned, and the columns changed and locked, by packed position. */
    public final LongSet enabledSections = new LongOpenHashSet();
    public final LongSet pinned = new LongOpenHashSet();
    public final LongSet changedColumns = new LongOpenHashSet();
    public final LongSet lockedColumns = new LongOpenHashSet();
    /** Each section's level, as the host sets it; 0 where none is set. */
    public final Long2IntOpenHashMap sectionLevels = new Long2IntOpenHashMap();

    /** Runs the store's waiting updates; it queues none. */
    public void tick() {
    }

    /** Whether the store holds the section at the packed position. */
    public boolean isTracked(long sectionPos) {
        return this.getChunk(sectionPos, false) != null;
    }

    /** The level stored at the packed block position; 0 where its section is not held. */
    public int averageAt(long pos) {
        Value section = this.getChunk(VoxelBox.offsetPackedBy(pos), true);
        return section == null ? 0 : section.get(VoxelBox.lowNibble(Vector3.unpackX(pos)), VoxelBox.lowNibble(Vector3.unpackY(pos)), VoxelBox.lowNibble(Vector3.unpackZ(pos)));
    }

    /** Stores the level at the packed block position, where its section is held. */
    public void generateChunk(long pos, int level) {
        Value section = this.getChunk(VoxelBox.offsetPackedBy(pos), true);
        if (section != null) {
            section.set(VoxelBox.lowNibble(Vector3.unpackX(pos)), VoxelBox.lowNibble(Vector3.unpackY(pos)), VoxelBox.lowNibble(Vector3.unpackZ(pos)), level);
        }
    }

    /** Whether the store has updates waiting; it queues none. */
    public boolean isEmpty() {
        return false;
    }

    /** Whether sections changed that the engine has not yet been told of; the store tracks none. */
    public boolean isChanged() {
        return false;
    }

    /** Runs up to the budget of waiting updates and gives back what is left: all of it, as none wait. */
    public int drain(int budget) {
        return budget;
    }

    /** Tells the engine of the sections changed; the store tracks none. */
    public void notifyCache(app.curve23.LevelQueue engine, boolean load, boolean add) {
    }

    /** Makes the sections put since the last call the ones read; one store serves both, so nothing is left to do. */
    public void processPending() {
    }

    /** Puts the levels of the section at the packed position, or drops them when null; the flag is kept in enabledSections. */
    public void putChunk(long sectionPos, Value levels, boolean enabled) {
        if (levels == null) {
            this.sections.remove(sectionPos);
        } else {
            this.sections.put(sectionPos, levels);
        }
        setFlag(this.enabledSections, sectionPos, enabled);
    }

    /** The levels of the section at the packed position, or null when none are held. */
    public Value getCachedChunk(long sectionPos) {
        return this.getChunk(sectionPos, true);
    }

    /** The section's level, as set in sectionLevels. */
    public int getLevelOf(long sectionPos) {
        return this.sectionLevels.get(sectionPos);
    }

    public void setPinned(long sectionPos, boolean enabled) {
        setFlag(this.pinned, sectionPos, enabled);
    }

    public void notifyChange(long columnPos, boolean enabled) {
        setFlag(this.changedColumns, columnPos, enabled);
    }

    public void setLocked(long columnPos, boolean enabled) {
        setFlag(this.lockedColumns, columnPos, enabled);
    }

    private static void setFlag(LongSet set, long key, boolean enabled) {
        if (enabled) {
            set.add(key);
        } else {
            set.remove(key);
        }
    }
}
