package app.animation.curve;

import app2.Level4;
import app7.ItemStack;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import vertex.VertexBuilder;

/**
 * The running game as the rest of the code reaches it: one context, made at start.
 */
public class GameContext {
    public static GameContext instance = new GameContext();
    public static boolean ready;
    public static double scale;
    public static double ticks;
    public static double density;

    public static GameContext getInstance() {
        return instance;
    }

    public static boolean isReady() {
        return ready;
    }

    public static GameContext current() {
        return instance;
    }

    /** A new context of its own, apart from the shared instance. */
    public static GameContext create() {
        return new GameContext();
    }

    public static GameContext createDefault() {
        return create();
    }

    public static double getScale() {
        return scale;
    }

    public static double getTicks() {
        return ticks;
    }

    public static double getDensity() {
        return density;
    }

    public Level4 level;
    public ItemStack stack;
    public VertexBuilder vertexBuilder;
    public int lighting;

    public ItemStack getStack() {
        return this.stack;
    }

    public static GameContext getCurrent() {
        return instance;
    }

    public VertexBuilder getVertexBuilder() {
        return this.vertexBuilder;
    }

    public int getLighting() {
        return this.lighting;
    }

    public static GameContext instance() {
        return instance;
    }

    /** The player this game is played by. */
    public Entity player;

    public Entity getPlayer() {
        return this.player;
    }

    /** Players whose chat is not shown. */
    public final Set<UUID> blockedPlayers = new HashSet<>();

    public boolean isBlocked(UUID uuid) {
        return this.blockedPlayers.contains(uuid);
    }

    /** Runs the task for the game; the game has no thread of its own here, so it runs at once. */
    public void execute(Runnable task) {
        task.run();
    }

    /** The class loader the game's resources are read through. */
    public ClassLoader getKey() {
        return GameContext.class.getClassLoader();
    }

    /** Where a screen starts and ends when there is no earlier screen to take them from. */
    public final ScreenDefaults defaults = new ScreenDefaults();

    public static class ScreenDefaults {
        public Object defaultStart;
        public Object defaultEnd;

        public Object getDefaultStart() {
            return this.defaultStart;
        }

        public Object getDefaultEnd() {
            return this.defaultEnd;
        }
    }
}
