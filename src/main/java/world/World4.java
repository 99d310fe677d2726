package world;

import app.text.layout.Vector3;

/** A level: the world context under the name these files import. */
public abstract class World4 extends app.World4 implements app.curve5.PathGraph, app.Level4, app5.Renderer {
    public boolean isClient;
    public boolean isRemote;

    /** Plays the world event of the given type at the position. */
    public abstract void playEvent(int type, Vector3 position, int data);

    /** Takes the block at the position away; true when there was one. */
    public abstract boolean removeBlock(Vector3 position);

    /** Plays the sound at the centre of the block position to everyone near it but the given entity (null: to all). */
    public abstract void playSound(app.cache.loader.Entity except, Vector3 pos, scene.task.SoundEvent sound, render.Align3 category, float volume, float pitch);

    public void sendEvent(int code, Vector3 position, int data) {
        this.playEvent(code, position, data);
    }

    /** Breaks the block at the position; true when there was one. */
    public boolean markDirty(Vector3 position, boolean dropItems, entity.Entity breaker) {
        return this.removeBlock(position);
    }

    /** The entities hung on block faces in this world, in the order they were spawned. */
    public final java.util.List<app.curve5.BlockAttachedEntity> attachedEntities = new java.util.ArrayList<>();

    public void spawnEntity(app.curve5.BlockAttachedEntity entity) {
        this.attachedEntities.add(entity);
    }

    public final java.util.Map<Object, Boolean> inBoundsByKey = new java.util.HashMap<>();

    public boolean isInBounds(Vector3 position) {
        return this.inBoundsByKey.getOrDefault(position, false);
    }

    /** The entities inside the box other than except. */
    public abstract java.util.List<app3.Entity> getEntities(app3.Entity except, curve10.BoundingBox box);

    /** The keyframes spawned in this world, in order. */
    public final java.util.List<app.cache.loader.TimedKeyframe> keyframes = new java.util.ArrayList<>();

    public void spawnEntity(app.cache.loader.TimedKeyframe keyframe) {
        this.keyframes.add(keyframe);
    }

    /** Clears the block at the position; true when there was one. */
    public boolean updateFlag(Vector3 position, boolean moving) {
        return this.removeBlock(position);
    }
}
