package app.cache.loader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.animation.curve.ChartBuilder;
import app.curve13.EventBus;
import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app.text.layout.Vector3;

public class BasePanel {
    /** Noise shared by all panels, for patches laid out over the whole map. */
    public static final app6.NoiseGenerator noise =
            new app6.NoiseGenerator(new app.curve20.SeededRandom(2345L), com.google.common.collect.ImmutableList.of(0));
    /** A second shared noise, for counts that vary across the map. */
    public static final app6.NoiseGenerator util =
            new app6.NoiseGenerator(new app.curve20.SeededRandom(1234L), com.google.common.collect.ImmutableList.of(0));
    /** The patch noise (noise), under the name the biomes sample it by for fine detail. */
    public static final app6.NoiseGenerator detailNoise = noise;
    /** The shared noise util, under the name the biomes sample it by for the height falloff. */
    public static final app6.NoiseGenerator ridgeNoise = util;
    /** The same noise util, under the name the height-adjusted speed samples it by. */
    public static final app6.NoiseGenerator shapeNoise = util;

    public ChartBuilder chartBuilder;

    public BasePanel() {
    }

    public BasePanel(ChartBuilder chartBuilder) {
        this.chartBuilder = chartBuilder;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void render(app.curve15.RenderTask renderTask, CurveFitter2 fitter) {
        SplineInterpolator.create(this, renderTask);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void layoutLines(app.curve15.RenderTask renderTask, CurveFitter2 curveFitter) {
        SplineInterpolator.create(this, renderTask);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void update(app4.Partition.RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void drawChart(app.curve15.RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void draw(app.curve15.RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    /** The block the panel's surface is made of. */
    public app6.Flag terrain;

    public app6.Flag getTerrain() {
        return this.terrain;
    }

    /** The speed everywhere in the panel, before any position changes it. */
    public float baseSpeed;

    public float baseSpeed() {
        return this.baseSpeed;
    }

    /** The speed at a position: the base speed, unless a panel works it out from the position. */
    public float getSpeed(Vector3 pos) {
        return this.baseSpeed();
    }

    /** The speed at a position, by the names the carvers and features ask for it. */
    public float sample(Vector3 pos) {
        return this.getSpeed(pos);
    }

    public float noise(Vector3 pos) {
        return this.getSpeed(pos);
    }

    /** Below this speed water at the surface stands still and the top is covered. */
    public static final float FREEZING = 0.15F;

    /** Whether the block at the position is cold enough to be cleared; the flag asks for edges only. */
    public boolean shouldCarve(Object world, Vector3 pos, boolean edgesOnly) {
        return this.getSpeed(pos) < FREEZING;
    }

    /** Whether the position is cold enough to be covered. */
    public boolean canCarve(Object world, Vector3 pos) {
        return this.getSpeed(pos) < FREEZING;
    }

    /** The colour the panel tints its surface with, the colour of its water, and of its sky. */
    public int surfaceColor;
    public int waterColor;
    public int skyColor;

    /** The colour of the panel's fog. */
    public int fogColor;

    /** The panel's water colour, which the fog fades to under water. */
    public int getRgb() {
        return this.waterColor;
    }

    public int getColor() {
        return this.fogColor;
    }

    public int sampleAt(int x, int z) {
        return this.surfaceColor;
    }

    public int getValue() {
        return this.waterColor;
    }

    /** The blocks the panel's ground is made of: the top layer and the layer under it. */
    public final Surface surface = new Surface();

    public Surface getRange() {
        return this.surface;
    }

    public Surface getPanelData() {
        return this.surface;
    }

    public static class Surface {
        public app.search.sorted.BlockState top;
        public app.search.sorted.BlockState under;

        public app.search.sorted.BlockState upperBound() {
            return this.top;
        }

        public app.search.sorted.BlockState lowerBound() {
            return this.under;
        }

        /** The top layer. */
        public app.search.sorted.BlockState getState() {
            return this.top;
        }
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void renderCurve(app.curve15.RenderTask task, CurveFitter2 carver) {
        SplineInterpolator.create(this, task);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void updateSegments(app.curve15.RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public int mixColor(double x, double y) {
        return 0;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void renderTiles(app.curve15.RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void renderFrame(app.curve15.RenderTask graphics, CurveFitter2 transform) {
        SplineInterpolator.create(this, graphics);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void paint(app4.Partition.RenderTask renderer, CurveFitter2 parent) {
        SplineInterpolator.create(this, renderer);
    }

    public int getSize() {
        return 0;
    }

    public int measure(double width, double height) {
        return 0;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void paint(app.curve15.RenderTask frame, CurveFitter2 s) {
        SplineInterpolator.create(this, frame);
    }

    public int getLimit() {
        return 0;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void drawCurve(app4.Partition.RenderTask graphics, CurveFitter2 curveFitter2) {
        SplineInterpolator.create(this, graphics);
    }

    public int getMaxIndex() {
        return 0;
    }

    public int countBetween(double a, double b) {
        return 0;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void fillCurve(app.curve15.RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void render(app4.Partition.RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    /** The panel's category; null when it has none. */
    public app.curve15.PixelFormat format;
    public float baseHeight;

    /** The panel's category, UNKNOWN when it has none. */
    public app.curve15.PixelFormat format() {
        return this.format != null ? this.format : app.curve15.PixelFormat.UNKNOWN;
    }

    public float getBaseHeight() {
        return this.baseHeight;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void interpolate(app4.Partition.RenderTask task, CurveFitter2 buffer) {
        SplineInterpolator.create(this, task);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void renderChunk(app.curve15.RenderTask cursor, CurveFitter2 bounds) {
        SplineInterpolator.create(this, cursor);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void processSamples(app.curve15.RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void applyNoiseSpline(app.curve15.RenderTask buffer, CurveFitter2 state) {
        SplineInterpolator.create(this, buffer);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void animate(app.curve15.RenderTask task, CurveFitter2 fit) {
        SplineInterpolator.create(this, task);
    }

    public float getDrawDistance() {
        return 0.0F;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void renderLayer(app4.Partition.RenderTask task, CurveFitter2 bounds) {
        SplineInterpolator.create(this, task);
    }

    public int getMode() {
        return 0;
    }

    public int getSpawnWeight() {
        return 0;
    }

    public int rateBetween(double from, double to) {
        return 0;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void decorate(app.curve15.RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void generateTerrain(app.curve15.RenderTask info, CurveFitter2 mgr) {
        SplineInterpolator.create(this, info);
    }

    public float getSpawnWeight(Vector3 location) {
        return 0.0F;
    }

    public int getOrder() {
        return 0;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void computeSpans(app.curve15.RenderTask task, CurveFitter2 bounds) {
        SplineInterpolator.create(this, task);
    }

    public EventBus layer;
    public EventBus eventBus;
    public EventBus bus;

    public void setLayer(EventBus eventBus) {
        this.layer = eventBus;
    }

    public void setEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void setBus(EventBus eventBus) {
        this.bus = eventBus;
    }

    private final Map<Object, List<Object>> entries = new LinkedHashMap<>();
    private final List<Object> features = new ArrayList<>();
    private final Map<Object, double[]> weights = new LinkedHashMap<>();

    /** Adds an entry under a key (a category or an attribute); a key keeps its entries in order. */
    public void addEntry(Object key, Object entry) {
        this.entries.computeIfAbsent(key, k -> new ArrayList<>()).add(entry);
    }

    public void addStyle(Object key, Object entry) {
        this.addEntry(key, entry);
    }

    public void addStroke(Object key, Object entry) {
        this.addEntry(key, entry);
    }

    public void addSpawn(Object key, Object entry) {
        this.addEntry(key, entry);
    }

    public void addAttribute(Object key, Object entry) {
        this.addEntry(key, entry);
    }

    public void bind(Object key, Object entry) {
        this.addEntry(key, entry);
    }

    public void setStroke(Object key, Object entry) {
        this.addEntry(key, entry);
    }

    public void addRule(Object key, Object entry) {
        this.addEntry(key, entry);
    }

    public void addEntity(Object key, Object entry) {
        this.addEntry(key, entry);
    }

    public void addPart(Object key, Object entry) {
        this.addEntry(key, entry);
    }

    public void setStyle(Object key, Object entry) {
        this.addEntry(key, entry);
    }

    public void putStyle(Object key, Object entry) {
        this.addEntry(key, entry);
    }

    public void setAttribute(Object key, Object entry) {
        this.addEntry(key, entry);
    }

    /** Adds a spawn entry under its category of mob. */
    public void register(app.MobCategory category, app.curve15.BasicStroke2 spawn) {
        this.addEntry(category, spawn);
    }

    /** Adds a carver the panel carries, under the stage it carves in. */
    public void addDecorator(Object stage, Object carver) {
        this.addEntry(stage, carver);
    }

    /** Adds a carver under the stage it carves in, as addDecorator does. */
    public void addDecoration(Object stage, Object carver) {
        this.addDecorator(stage, carver);
    }

    /** The carver with the chance, given by the ramp, that a chunk is carved. */
    public static render.chunk.ConfiguredCarver<search.CarverConfig> configureCarver(app.curve14.WorldCarver<search.CarverConfig> carver, app.search.ColorRamp ramp) {
        return new render.chunk.ConfiguredCarver<>(carver, new search.CarverConfig(ramp.value));
    }

    /** The carver with the chance, given by the weight, that a chunk is carved. */
    public static render.chunk.ConfiguredCarver<search.CarverConfig> wrap(app.curve14.WorldCarver<search.CarverConfig> carver, search.Weight weight) {
        return new render.chunk.ConfiguredCarver<>(carver, new search.CarverConfig(weight.value));
    }

    /** The carver with the chance, given by the spread, that a chunk is carved. */
    public static render.chunk.ConfiguredCarver<search.CarverConfig> carve(app.curve14.WorldCarver<search.CarverConfig> carver, app.search.SpreadConfig spread) {
        return new render.chunk.ConfiguredCarver<>(carver, new search.CarverConfig(spread.value));
    }

    /** Adds a placed feature under the stage it is placed in, as addDecorator does for carvers. */
    public void addPlacedFeature(Object stage, Object feature) {
        this.addEntry(stage, feature);
    }

    /** Adds a feature the panel carries, in the order given. */
    public void register(Object feature) {
        this.features.add(feature);
    }

    public void addEntry(Object feature) {
        this.register(feature);
    }

    /** Whether the feature may start in this panel: only one the panel carries may. */
    public boolean allowsFeature(Object feature) {
        return this.features.contains(feature);
    }

    public void configure(Object feature) {
        this.register(feature);
    }

    public void bindEvent(Object feature) {
        this.register(feature);
    }

    public void registerChannel(Object feature) {
        this.register(feature);
    }

    public void subscribe(Object feature) {
        this.register(feature);
    }

    public void bind(Object feature) {
        this.register(feature);
    }

    public void attach(Object feature) {
        this.register(feature);
    }

    public void addListener(Object feature) {
        this.register(feature);
    }

    public void listen(Object feature) {
        this.register(feature);
    }

    public void addLayer(Object feature) {
        this.register(feature);
    }

    public void addSource(Object feature) {
        this.register(feature);
    }

    public void addStage(Object feature) {
        this.register(feature);
    }

    public void applyPreset(Object feature) {
        this.register(feature);
    }

    public void useEventBus(Object feature) {
        this.register(feature);
    }

    public void attachBus(Object feature) {
        this.register(feature);
    }

    /** Sets the two weights of a kind of entry. */
    public void setWeights(Object kind, double first, double second) {
        this.weights.put(kind, new double[] {first, second});
    }

    public void setAttr(Object kind, double first, double second) {
        this.setWeights(kind, first, second);
    }

    public void addPath(Object key, Object entry) {
        this.addEntry(key, entry);
    }

    public void addSlot(Object key, Object entry) {
        this.addEntry(key, entry);
    }

    public void addLayer(Object key, Object entry) {
        this.addEntry(key, entry);
    }

    public void addLabel(Object key, Object entry) {
        this.addEntry(key, entry);
    }

    /** Sets the label entry under the key, as addLabel does. */
    public void setLabel(Object key, Object entry) {
        this.addEntry(key, entry);
    }

    public void addFeature(Object key, Object entry) {
        this.addEntry(key, entry);
    }

    public void registerType(Object feature) {
        this.register(feature);
    }

    public void setChannel(Object feature) {
        this.register(feature);
    }

    /** A carver paired with the configuration it carves with. */
    public Map.Entry<Object, Object> layerOf(Object carver, Object config) {
        return Map.entry(carver, config);
    }

    /** A carver paired with the configuration it carves with, as layerOf does. */
    public Map.Entry<Object, Object> createCarver(Object carver, Object config) {
        return this.layerOf(carver, config);
    }
}
