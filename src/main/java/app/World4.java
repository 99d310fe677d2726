package app;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.cache.loader.Entity;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app4.text.SoundEvent;
import app7.Creature;
import render2.Align3;

/**
 * A world of block states by position. A position never set holds air. The events and sounds it
 * is asked for are the host's to show; none is kept here.
 */
public class World4 extends app.curve11.Key3<app2.Context> {
    public boolean paused;
    /** The state set at each position, by whichever position type it was set under. */
    protected final Map<Object, Object> placed = new HashMap<>();
    /** The positions changed since they were last saved. */
    public final Set<Vector3> dirty = new HashSet<>();

    /** The state at pos. */
    public BlockState getChunkAt(Vector3 pos) {
        BlockState state = this.stateSetAt(pos);
        return state != null ? state : BlockState.AIR;
    }

    /** The state last set at pos, or null where none was set. */
    public BlockState stateSetAt(Vector3 pos) {
        return (BlockState) this.placed.get(pos);
    }

    /** The state at pos. */
    public BlockState getBlockState(Vector3 pos) {
        return this.getChunkAt(pos);
    }

    /** The chunk at the chunk position (as Vector3.toChunkPos packs it). */
    public Chunk getChunkAt(long chunkPos) {
        return new Chunk(chunkPos);
    }

    /** A chunk of this world, by its packed chunk position. */
    public static final class Chunk {
        public final long pos;

        public Chunk(long pos) {
            this.pos = pos;
        }

        /** The whole world is held in memory, so every chunk is loaded. */
        public boolean isLoaded() {
            return true;
        }
    }

    /** The whole world is held in memory, so every position is loaded. */
    public boolean isLoaded(Vector3 pos) {
        return true;
    }

    /** Marks pos as changed since it was last saved, or as saved. */
    public void setDirty(Vector3 pos, boolean dirty) {
        if (dirty) {
            this.dirty.add(pos);
        } else {
            this.dirty.remove(pos);
        }
    }

    /** Sets the state at pos; the flags say whom to notify, and this world notifies no one. */
    public boolean setBlock(Vector3 pos, BlockState state, int flags) {
        this.placed.put(pos, state);
        return true;
    }

    public boolean setState(Vector3 pos, BlockState state, int flags) {
        return this.setBlock(pos, state, flags);
    }

    /** Shows the event with the given id at pos; the host's work, nothing is kept here. */
    public void drawGlyph(int id, Vector3 pos, int data) {
    }

    /** Breaks the block at pos into air; whether it drops is the breaker's business. */
    public boolean destroyBlockBy(Vector3 pos, boolean drop, Creature breaker) {
        return this.setBlock(pos, BlockState.AIR, 3);
    }

    /** Plays the sound at pos for everyone but the given entity; the host's work, nothing is kept here. */
    public void spawn(Entity entity, Vector3 pos, SoundEvent sound, Align3 category, float volume, float pitch) {
    }
}
