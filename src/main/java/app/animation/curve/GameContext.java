package app.animation.curve;

import app2.Level4;
import app.curve22.Input;
import app7.ItemStack;
import app.curve16.FlowProbe;
import app.curve4.CacheItem;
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
    public static float scale;
    public static float ticks;
    public static double density;

    public static GameContext getInstance() {
        return instance;
    }

    /** Where keyboard and mouse input goes: the input bound last receives it. */
    public final InputHandler inputHandler = new InputHandler();

    public InputHandler getInputHandler() {
        return this.inputHandler;
    }

    public static class InputHandler {
        public Input bound;

        public void bindInput(Input input) {
            this.bound = input;
        }
    }

    /** The outside services of the running game (sign-in session and the like); set at start. */
    public Services services;

    public static Services getServices() {
        return instance.services;
    }

    /** The outside services the game reaches. */
    public interface Services {
        SessionService getSessionService();
    }

    /** The sign-in session service: it looks up the skin and cape textures of a profile. */
    public interface SessionService {
        java.util.Map<com.mojang.authlib.minecraft.MinecraftProfileTexture.Type, com.mojang.authlib.minecraft.MinecraftProfileTexture> getTextures(com.mojang.authlib.GameProfile profile, boolean requireSecure);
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

    public static float getScale() {
        return scale;
    }

    public static float getTicks() {
        return ticks;
    }

    public static double getDensity() {
        return density;
    }

    public Level4 level;
    /** The particle manager new particles are handed to. */
    public final app.search.ParticleManager state = new app.search.ParticleManager();
    public ItemStack stack;
    public VertexBuilder vertexBuilder;
    public int lighting;
    private final GuiState guiState = new GuiState();

    public GuiState getGuiState() {
        return this.guiState;
    }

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

    /** The running game, as the screens reach it to read the window size. */
    public static GameContext getScreen() {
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

    /** The line shown over the hotbar; chat relays put the text they pass on there. */
    public final OverlayLine chat = new OverlayLine();

    public static class OverlayLine {
        public net.minecraft.util.text.ITextComponent message;
        public boolean animateColor;

        /** Shows the text in place of the one shown before; animateColor cycles its colour. */
        public void send(net.minecraft.util.text.ITextComponent text, boolean animateColor) {
            this.message = text;
            this.animateColor = animateColor;
        }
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

    /** The source a screen is given when there is no earlier screen to take it from; screens store its id. */
    public final DefaultSource defaultValue = new DefaultSource();

    public static class DefaultSource {
        public int id;

        public int getId() {
            return this.id;
        }
    }

    /** The game's window; screen and size are the names some callers read it by. */
    public final Window window = new Window();
    public final Window screen = this.window;
    public final Window size = this.window;

    public Window getWindow() {
        return this.window;
    }

    /** A window: its native handle, its size in pixels, and the GUI scale its contents are drawn at. */
    public static class Window {
        public long handle;
        public int width = 854;
        public int height = 480;
        public double scale = 1.0;

        public long getHandle() {
            return this.handle;
        }

        public int getWidth() {
            return this.width;
        }

        public int getHeight() {
            return this.height;
        }

        /** The width in GUI units: pixels divided by the scale, rounded up. */
        public int getScaledWidth() {
            return (int) Math.ceil(this.width / this.scale);
        }

        public int getScaledHeight() {
            return (int) Math.ceil(this.height / this.scale);
        }

        public int getRenderWidth() {
            return this.width;
        }

        public int getRenderHeight() {
            return this.height;
        }
    }

    /** The player's settings. */
    public final Options options = new Options();

    public static class Options {
        public boolean showCards;
        /** How many chunks far the world is drawn. */
        public int renderDistance = 12;
        /** Behind chat only, text backgrounds take the opacity the caller asks for; elsewhere this one. */
        public boolean backgroundForChatOnly = true;
        public double textBackgroundOpacity = 0.5;

        public float getBackgroundOpacity(float opacity) {
            return this.backgroundForChatOnly ? opacity : (float) this.textBackgroundOpacity;
        }
    }

    public final TextureManager textureManager = new TextureManager();

    public TextureManager getTextureManager() {
        return this.textureManager;
    }

    /** The texture manager, under the name the widgets reach it by. */
    public TextureManager getSession() {
        return this.textureManager;
    }

    /** Keeps track of the texture that drawing uses now. */
    public static class TextureManager {
        public Input bound;

        public void bindTexture(Input texture) {
            this.bound = texture;
        }

        public void bind(Input texture) {
            this.bindTexture(texture);
        }
    }

    /** The sounds playing now. */
    public final Set<FlowProbe> pages = new HashSet<>();
    /** The music the game's situation calls for. */
    public CacheItem item;

    public Set<FlowProbe> getPages() {
        return this.pages;
    }

    public CacheItem getItem() {
        return this.item;
    }

    /** Draws each frame; the lightmap is what it lights the world with. */
    public final FrameRenderer renderer = new FrameRenderer();

    public static class FrameRenderer {
        public final Lightmap lightmap = new Lightmap();

        public Lightmap getLightmap() {
            return this.lightmap;
        }
    }

    /** The light texture: drawing uses it only while it is enabled. */
    public static class Lightmap {
        public boolean enabled;

        public void enable() {
            this.enabled = true;
        }

        public void disable() {
            this.enabled = false;
        }
    }

    /** What the debug views show: the world's path graph and the point it is laid out from. */
    public final DebugData data = new DebugData();

    public static class DebugData {
        public app.text.layout.Vector3 origin;
        public app.curve5.PathGraph pathGraph;

        public app.text.layout.Vector3 getOrigin() {
            return this.origin;
        }
    }
}
