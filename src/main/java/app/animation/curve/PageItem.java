package app.animation.curve;

import app.curve18.Action;
import app.search4.TextWrapper;
import java.util.EnumMap;
import java.util.Map;

/** A living entity: it can be on a team and have effects on it, each for a number of ticks. */
public class PageItem extends app3.Entity {
    public boolean free;

    /** The block the item stands in. */
    public app.text.layout.Vector3 getBlockPosition() {
        return new app.text.layout.Vector3((int) Math.floor(this.getX()), (int) Math.floor(this.getY()), (int) Math.floor(this.getZ()));
    }

    public boolean isFree() {
        return this.free;
    }

    /** How many things are stuck in the entity, drawn on its body. */
    public int attachedCount;

    public int getAttachedCount() {
        return this.attachedCount;
    }

    /** The seed of the item's own random draws: its id, so they repeat every frame. */
    public long getSeed() {
        return this.getId();
    }

    /** How far the arm swing has gone, now and a tick ago (0 to 1). */
    public float swingProgress, prevSwingProgress;
    /** Ticks left of using the held item; 0 when none is used. */
    public int useCount;
    /** Whether the entity rides another. */
    public boolean riding;
    /** The kind of entity. */
    public int kind;
    /** The hand the entity mainly uses. */
    public app.render6.Region mainHand = app.render6.Region.RIGHT;
    /** How the item in use is held. */
    public app.search2.BlockReader useAction = app.search2.BlockReader.NONE;

    /** The arm swing at the point between the last tick and this one. */
    public float getSwingProgress(float partialTicks) {
        float delta = this.swingProgress - this.prevSwingProgress;
        if (delta < 0.0F) {
            delta += 1.0F;
        }
        return this.prevSwingProgress + delta * partialTicks;
    }

    public int getUseCount() {
        return this.useCount;
    }

    public boolean isRiding() {
        return this.riding;
    }

    public app.render6.Region getMainHand() {
        return this.mainHand;
    }

    public boolean alive;
    public TextWrapper team;

    public boolean isAlive() {
        return this.alive;
    }

    public TextWrapper getTeam() {
        return this.team;
    }

    /** The effects on the entity now. */
    public final Map<Action, Effect> flags = new EnumMap<>(Action.class);

    public boolean hasFlag(Action action) {
        return this.flags.containsKey(action);
    }

    public Effect getFlagValue(Action action) {
        return this.flags.get(action);
    }

    /** Other names for hasFlag and getFlagValue. */
    public boolean hasAction(Action action) {
        return this.hasFlag(action);
    }

    public Effect getEffect(Action action) {
        return this.getFlagValue(action);
    }

    /** An effect on an entity, how many ticks it has left and how strong it is (0 for the first level). */
    public static class Effect {
        public int ticks;
        public int amplifier;

        public Effect(int ticks) {
            this.ticks = ticks;
        }

        public int getTicks() {
            return this.ticks;
        }

        public int getAmplifier() {
            return this.amplifier;
        }
    }
}
