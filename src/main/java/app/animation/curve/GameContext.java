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
    public static float density;

    public static GameContext getInstance() {
        return instance;
    }

    /** The font the game draws its text with. */
    public final text.Font font = new text.Font();

    /** The game as it runs: the world that block lookups read states from. */
    public final Runtime runtime = new Runtime();

    public static Runtime getRuntime() {
        return instance.runtime;
    }

    public static class Runtime {
        /** The world the rules of block connection are read against. */
        public app.curve18.SegmentSolver rules;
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

    public static float getDensity() {
        return density;
    }

    public Level4 level;
    /** The world the client shows; per-position lookups (Sampler) read it. */
    public Level4 bounds;
    /** The particle manager new particles are handed to. */
    public final app.search.ParticleManager state = new app.search.ParticleManager();
    public ItemStack stack;
    public VertexBuilder vertexBuilder;
    public final BlockTints lighting = new BlockTints();
    public final Blocks blocks = new Blocks();

    /** The blocks as collision tests read them. */
    public static class Blocks {
        /** The solid blocks of the level that overlap the box. */
        public java.util.stream.Stream<geometry.BoundingBox> findCollisions(Level4 level, geometry.BoundingBox box) {
            return level.solids.stream().filter(box::matches);
        }
    }
    private final GuiState guiState = new GuiState();

    public GuiState getGuiState() {
        return this.guiState;
    }

    public ItemStack getStack() {
        return this.stack;
    }

    public ItemStack getItemStack() {
        return this.stack;
    }

    /** The modules the game runs, by name. */
    public final ModuleManager moduleManager = new ModuleManager();

    public ModuleManager getModuleManager() {
        return this.moduleManager;
    }

    public static class ModuleManager {
        public final java.util.Map<String, app.curve8.Module> modules = new java.util.LinkedHashMap<>();

        /** The module of that name, or null when none is known by it. */
        public app.curve8.Module getModule(String name) {
            return this.modules.get(name);
        }
    }

    /** Reads out what a focused control says; it keeps the last message it was given. */
    public static final Narrator narrator = new Narrator();

    public static Narrator getNarrator() {
        return narrator;
    }

    public static class Narrator {
        public app.search4.EntryResult message;

        public app.search4.EntryResult getNarrationMessage() {
            return this.message;
        }
    }

    /** Finds the skins of player profiles. */
    public final SkinManager skinManager = new SkinManager();

    public SkinManager getSkinManager() {
        return this.skinManager;
    }

    public static class SkinManager {
        /** The textures the sign-in service lists for the profile; none when no service is set. */
        public java.util.Map<com.mojang.authlib.minecraft.MinecraftProfileTexture.Type, com.mojang.authlib.minecraft.MinecraftProfileTexture> loadProfileTextures(com.mojang.authlib.GameProfile profile) {
            Services services = GameContext.getServices();
            if (services == null) {
                return new java.util.HashMap<>();
            }
            return services.getSessionService().getTextures(profile, false);
        }

        /** Where a loaded skin is kept: under skins/, named after the kind and the texture's address. */
        public app.curve22.Input loadSkin(com.mojang.authlib.minecraft.MinecraftProfileTexture texture, com.mojang.authlib.minecraft.MinecraftProfileTexture.Type type) {
            return new app.curve22.Input("skins/" + type.name().toLowerCase(java.util.Locale.ROOT) + "/" + Integer.toHexString(texture.getUrl().hashCode()));
        }
    }

    /** The connection to the server; with no server here, packets are kept in the order sent. */
    public final Connection connection = new Connection();

    public Connection getConnection() {
        return this.connection;
    }

    /**
     * Draws blocks, items and entities into the buffers it is handed. The game has no drawing
     * engine of its own here, so this stand-in draws nothing; models and textures it is asked for
     * get one sprite each, kept for later asks.
     */
    public final Drawer drawer = new Drawer();

    public Drawer getRenderer() {
        return this.drawer;
    }

    public Drawer renderer() {
        return this.drawer;
    }

    public Drawer getItemRenderer() {
        return this.drawer;
    }

    public Drawer getBlockRenderer() {
        return this.drawer;
    }

    public static class Drawer {
        private final SpriteCache sprites = new SpriteCache();

        public void render(Object... args) {
        }

        public void renderSingle(Object... args) {
        }

        public void renderBlock(Object... args) {
        }

        public void renderItem(Object... args) {
        }

        public void renderEntity(Object... args) {
        }

        public void renderCursor(Object... args) {
        }

        public void drawSpan(Object... args) {
        }

        public void draw(Object... args) {
        }

        public SpriteCache getModelCache() {
            return this.sprites;
        }

        public SpriteCache getProvider() {
            return this.sprites;
        }
    }

    /** The sprite each model or block state is drawn with: one per key, made the first time it is asked for. */
    public static class SpriteCache {
        private final java.util.Map<Object, app.layout.Point2> sprites = new java.util.HashMap<>();

        public app.layout.Point2 getSprite(Object key) {
            return this.sprites.computeIfAbsent(key, k -> new app.layout.Point2());
        }

        public app.layout.Point2 getTexture(Object key) {
            return this.getSprite(key);
        }
    }

    /** The buffers drawing writes into, with the shared source they are taken from. */
    public final RenderBuffers renderBuffers = new RenderBuffers();

    public RenderBuffers getRenderBuffers() {
        return this.renderBuffers;
    }

    public static class RenderBuffers {
        public final app.curve13.NodeRegistry bufferSource = new app.curve13.NodeRegistry(new BufferSource(), new java.util.HashMap<>());

        public app.curve13.NodeRegistry getBufferSource() {
            return this.bufferSource;
        }
    }

    /** The game's sound output; sounds played are kept in the order they were played. */
    public static final Audio audio = new Audio();

    public static Audio getAudio() {
        return audio;
    }

    public static class Audio {
        public final Mixer mixer = new Mixer();

        public Mixer getMixer() {
            return this.mixer;
        }
    }

    public static class Mixer {
        public final java.util.List<Object> played = new java.util.ArrayList<>();

        public void play(Object sound) {
            this.played.add(sound);
        }
    }

    /** The game clock, in milliseconds. */
    public final Clock clock = new Clock();

    public static class Clock {
        public long now() {
            return System.currentTimeMillis();
        }
    }

    /** The state drawing is in now, which widgets draw with. */
    public app.curve6.Change renderState = new app.curve6.Change();

    public app.curve6.Change getRenderState() {
        return this.renderState;
    }

    /** Draws item textures for lists of items. */
    public app.render6.ItemRenderer textureRenderer;

    public app.render6.ItemRenderer getTextureRenderer() {
        return this.textureRenderer;
    }

    /** The navigator of the debug views, with the world it solves paths in. */
    public final Navigator navigator = new Navigator();

    public static class Navigator {
        public app.curve18.SegmentSolver solver;
    }

    /** The world the player is in, as the game side sees it: the players in it. */
    public final ClientWorld world = new ClientWorld();

    public static class ClientWorld {
        public final java.util.List<AbstractClientPlayer> players = new java.util.ArrayList<>();
        /** The span of world time that sequences play over, and the time now. */
        public long startTime;
        public long endTime;
        public long time;

        public java.util.List<AbstractClientPlayer> getPlayers() {
            return this.players;
        }

        public long getStartTime() {
            return this.startTime;
        }

        public long getEndTime() {
            return this.endTime;
        }

        /** Puts the world's time back to the start of its span. */
        public void reset() {
            this.time = this.startTime;
        }

        /** A new timeline over the world's span. */
        public Timeline createTimeline() {
            return new Timeline(this.startTime, this.endTime);
        }
    }

    /** A span of world time that a sequence plays over. */
    public static class Timeline {
        public final long start;
        public final long end;

        public Timeline(long start, long end) {
            this.start = start;
            this.end = end;
        }
    }

    /** The sequences' timeline: the kinds of state change it reports, and the timeline waiting to play next. */
    public final Timelines timeline = new Timelines();

    public static class Timelines {
        public final Events events = new Events();
        public Timeline pending;
    }

    public static class Events {
        public final EventTypes types = new EventTypes();
    }

    /** The state changes a sequence is told of, by number. */
    public static class EventTypes {
        public final int START = 0;
    }

    public static class Connection {
        public final java.util.List<Object> sent = new java.util.ArrayList<>();

        public void send(Object packet) {
            this.sent.add(packet);
        }
    }

    public static GameContext getCurrent() {
        return instance;
    }

    public VertexBuilder getVertexBuilder() {
        return this.vertexBuilder;
    }

    public BlockTints getLighting() {
        return this.lighting;
    }

    public static GameContext instance() {
        return instance;
    }

    /** The running game, as the screens reach it to read the window size. */
    public static GameContext getScreen() {
        return instance;
    }

    /** Binds the texture the next sprites are drawn from. */
    public void setSelected(Input texture) {
        this.getInputHandler().bindInput(texture);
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

    /** The widget the game shows now, or null when none is open; running a widget puts it on the screen in place of the last. */
    public app.curve9.AbstractGuiWidget handle;

    public void runWidget(app.curve9.AbstractGuiWidget widget) {
        this.handle = widget;
    }

    /** Shows the screen in place of the last; null shows none. */
    public void displayScreen(app.curve9.BaseScreen screen) {
        this.runWidget(screen);
    }

    /** The game's sound output. */
    public final SoundHandler soundHandler = new SoundHandler();

    /** The game's sound output: muted or not. */
    public static class SoundHandler {
        private boolean muted;

        public void setMuted(boolean muted) {
            this.muted = muted;
        }

        /** Plays the sound through the game's mixer, which keeps it. */
        public void play(Object sound) {
            GameContext.getAudio().getMixer().play(sound);
        }
    }

    public SoundHandler getSoundHandler() {
        return this.soundHandler;
    }

    /** The textures held in each atlas, by sprite name. */
    public final java.util.Map<app.curve22.Input, java.util.Map<Object, Object>> atlases = new java.util.HashMap<>();

    /** Finds sprites of the atlas by name; a name the atlas does not hold gives null. */
    public java.util.function.Function<Object, Object> lookup(app.curve22.Input atlas) {
        java.util.Map<Object, Object> sprites = this.atlases.computeIfAbsent(atlas, k -> new java.util.HashMap<>());
        return sprites::get;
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
        public int width;
        public int height;
        public double scale = 1.0;

        public long getHandle() {
            return this.handle;
        }

        /** Whether the window has the focus, as the host sets it. */
        public boolean active;

        public boolean isActive() {
            return this.active;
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

    /** The texture manager, under the name toasts reach it by. */
    public TextureManager getTextures() {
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
