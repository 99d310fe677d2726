package app.curve21;

import com.mojang.authlib.GameProfile;

import app.curve23.Store;

public interface Callback {
    /** The profile (name and id) of the player this stands for. */
    GameProfile getGameProfile();

    /** Runs the command for the given entity, with the metrics it was measured by. */
    void handle(Object command, app3.Entity entity, app.curve15.Metrics metrics);

    /** The same profile under the name the list views read it by. */
    default GameProfile getFlag() {
        return getGameProfile();
    }

    /** Takes the settings; false when the player turns them down. */
    boolean accept(app.search5.Config config);

    /** Whether the effect is running on the player. */
    boolean hasActive(app.curve10.BaseRenderer effect);

    /** The running instance of the effect on the player, or null. */
    app.curve15.Command getActive(app.curve10.BaseRenderer effect);

    /** Starts the effect instance on the player, or refreshes the one running. */
    void addCommand(app.curve15.Command command);

    /** Counts the event once more in the player's statistics. */
    void award(app.cache.loader.Event event);

    /** The same count, under the name the breeding code uses. */
    default void trigger(app.cache.loader.Event event) {
        award(event);
    }

    /** The same count, under the name the item code uses. */
    default void register(app.cache.loader.Event event) {
        award(event);
    }

    /** The same count, under the name the panel code uses. */
    default void attach(app.cache.loader.Event event) {
        award(event);
    }

    /** The store the player's listeners are kept under. */
    Store getStore();

    /** The player's statistics, read by the stat they count. */
    StatCounter getOwner();

    /** Whether the player only watches and takes no part. */
    boolean isClosed();

    /** Whether the player is lying in a bed. */
    boolean isPending();

    /** Whether the player has left and its connection is gone. */
    boolean isLocked();

    /** The box the player takes up in the world. */
    math.BoundingBox getCurrentFlag();

    /** The player's connection, which the events for the player are sent over. */
    app.animation.curve.GameContext.Connection getHandler();

    /** The player's state, which says whether the player is active. */
    State getState();

    /** A player's state, as the host sets it. */
    class State {
        public boolean active;

        public boolean isActive() {
            return this.active;
        }
    }
}
