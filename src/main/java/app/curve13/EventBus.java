package app.curve13;

import app.CurveChart;
import app.aim.OverlayRenderer;
import app.animation.curve.AnimationCurve;
import app.curve.PathNavigator;
import app.curve11.ChartRenderer;
import app.curve14.ChartView;
import app.curve14.TileScreen;
import app.curve15.ChunkRenderer;
import app.curve15.RenderEngine;
import app.curve18.EnvelopeCurve;
import app.curve2.HudOverlay;
import app.curve22.ArmorModel;
import app.curve23.MainPanel;
import app.curve6.CurveAnimator;
import app.curve8.LineBreakingTextView;
import app.render2.TextLayoutView;
import app.render4.CurveRenderer3;
import app.render4.SceneView;
import app.render5.PanelRenderer;
import app.render6.BiomeConfig;
import app.render6.OverlayPanel;
import app.render6.SampleResampler2;
import app.search.sorted.AnimatedPanel;
import app.search.sorted.WaveformPanel;
import app.search3.SplinePanel;
import app.search5.BiomeConfigurator;
import app4.TerrainFeatureDecorator;
import app5.BarChartRenderer;
import app6.PlainsBiome;
import app7.ControlPanel;
import app7.MainScreen;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    public static final EventBus ROOT = new EventBus();
    public static final EventBus SIDE = new EventBus();
    public static final EventBus STONE_CONFIG = new EventBus();
    public static final EventBus DEEP_CONFIG = new EventBus();
    public static final EventBus GRAVEL_CONFIG = new EventBus();
    public static final EventBus LOOSE_GRAVEL_CONFIG = new EventBus();
    public static final EventBus LARGE_CLUSTER_CONFIG = new EventBus();
    public static final EventBus SMALL_CLUSTER_CONFIG = new EventBus();
    public static final EventBus DEEP_VEIN_CONFIG = new EventBus();
    public static final EventBus SAND_CONFIG = new EventBus();
    public static final EventBus FINE_SAND_CONFIG = new EventBus();
    public static final EventBus SAND_PATCH_CONFIG = new EventBus();
    public static final EventBus SAND_DRIFT_CONFIG = new EventBus();
    public static final EventBus DEEP_POCKET_CONFIG = new EventBus();
    public static final EventBus PRIMARY = new EventBus();
    public static final EventBus SECONDARY = new EventBus();
    public static final EventBus DEFAULT = new EventBus();
    public static final EventBus CHANNEL_A = new EventBus();
    public static final EventBus CHANNEL_B = new EventBus();
    public static final EventBus BASE_LAYER = new EventBus();
    public static final EventBus DETAIL_LAYER = new EventBus();
    public static final EventBus OVERLAY_LAYER = new EventBus();
    public static final EventBus BUS = new EventBus();
    public static final EventBus MAIN = new EventBus();
    public static final EventBus HEADER = new EventBus();
    public static final EventBus FOOTER = new EventBus();
    public static final EventBus ITEM_F = new EventBus();
    public static final EventBus ITEM_A = new EventBus();
    public static final EventBus ITEM_B = new EventBus();
    public static final EventBus ITEM_C = new EventBus();
    public static final EventBus ITEM_D = new EventBus();
    public static final EventBus ITEM_E = new EventBus();
    public static final EventBus TERRAIN_PASS = new EventBus();
    public static final EventBus WATER_PASS = new EventBus();
    public static final EventBus SKY_PASS = new EventBus();
    public static final EventBus MAIN_CHANNEL = new EventBus();
    public static final EventBus EXTRA_CHANNEL = new EventBus();
    public static final EventBus ENTITY_A = new EventBus();
    public static final EventBus ENTITY_B = new EventBus();
    public static final EventBus ENTITY_C = new EventBus();
    public static final EventBus ENTITY_D = new EventBus();
    public static final EventBus FEATURE_A = new EventBus();
    public static final EventBus FEATURE_B = new EventBus();
    public static final EventBus FEATURE_C = new EventBus();
    public static final EventBus FEATURE_D = new EventBus();
    public static final EventBus FEATURE_E = new EventBus();
    public static final EventBus FEATURE_F = new EventBus();
    public static final EventBus TICK = new EventBus();
    public static final EventBus RENDER = new EventBus();
    public static final EventBus UPDATE = new EventBus();
    public static final EventBus DIRT = new EventBus();
    public static final EventBus SAND = new EventBus();
    public static final EventBus STONE = new EventBus();
    public static final EventBus GRAVEL = new EventBus();
    public static final EventBus LOG = new EventBus();
    public static final EventBus CLAY = new EventBus();
    public static final EventBus LEAVES = new EventBus();
    public static final EventBus DEFAULT_PRESET = new EventBus();
    public static final EventBus SCENE_START = new EventBus();
    public static final EventBus SCENE_END = new EventBus();
    public static final EventBus TERTIARY = new EventBus();
    public static final EventBus ALPHA = new EventBus();
    public static final EventBus BETA = new EventBus();
    public static final EventBus GAMMA = new EventBus();
    public static final EventBus DELTA = new EventBus();
    public static final EventBus EPSILON = new EventBus();
    public static final EventBus INSTANCE = new EventBus();
    public static final EventBus BASE = new EventBus();
    public static final EventBus DETAIL = new EventBus();
    public static final EventBus SHADOW = new EventBus();
    public static final EventBus LEFT = new EventBus();
    public static final EventBus RIGHT = new EventBus();
    public static final EventBus UP = new EventBus();
    public static final EventBus MIDDLE = new EventBus();
    public static final EventBus PANEL_CHANGED = new EventBus();
    public static Object defaultPriority;
    public static final EventBus CHANNEL_C = new EventBus();
    public static final EventBus CHANNEL_D = new EventBus();
    public static final EventBus OPEN = new EventBus();
    public static final EventBus RESIZE = new EventBus();
    public static final EventBus CLOSE = new EventBus();
    public static final EventBus TYPE_MAIN = new EventBus();
    public static final EventBus TYPE_SIDE = new EventBus();
    public static final EventBus PRIMARY_STAGE = new EventBus();
    public static final EventBus SECONDARY_STAGE = new EventBus();
    public static final EventBus START = new EventBus();
    public static final EventBus STOP = new EventBus();
    public static final EventBus EVENT_A = new EventBus();
    public static final EventBus EVENT_B = new EventBus();
    public static final EventBus EVENT_C = new EventBus();
    public static final EventBus EVENT_D = new EventBus();
    public static final EventBus SETUP = new EventBus();
    public static final EventBus TEARDOWN = new EventBus();
    public static final EventBus AIR = new EventBus();
    public static final EventBus BLOCK = new EventBus();
    private static List<Object> EVENTS = new ArrayList<>();

    public static void configure(CurveChart curveChart, int i, int i2) {
        EVENTS.add(new Object[] {curveChart, i, i2});
    }

    public static void init(CurveChart curveChart) {
        EVENTS.add(curveChart);
    }

    public static void register1(OverlayRenderer overlayRenderer) {
        EVENTS.add(overlayRenderer);
    }

    public static void register2(OverlayRenderer overlayRenderer) {
        EVENTS.add(overlayRenderer);
    }

    public static void register3(OverlayRenderer overlayRenderer) {
        EVENTS.add(overlayRenderer);
    }

    public static void register4(OverlayRenderer overlayRenderer) {
        EVENTS.add(overlayRenderer);
    }

    public static void register5(OverlayRenderer overlayRenderer) {
        EVENTS.add(overlayRenderer);
    }

    public static void register6(OverlayRenderer overlayRenderer) {
        EVENTS.add(overlayRenderer);
    }

    public static void register7(OverlayRenderer overlayRenderer) {
        EVENTS.add(overlayRenderer);
    }

    public static void register8(OverlayRenderer overlayRenderer) {
        EVENTS.add(overlayRenderer);
    }

    public static void register9(OverlayRenderer overlayRenderer) {
        EVENTS.add(overlayRenderer);
    }

    public static void register10(OverlayRenderer overlayRenderer) {
        EVENTS.add(overlayRenderer);
    }

    public static void register11(OverlayRenderer overlayRenderer) {
        EVENTS.add(overlayRenderer);
    }

    public static void register12(OverlayRenderer overlayRenderer) {
        EVENTS.add(overlayRenderer);
    }

    public static void register13(OverlayRenderer overlayRenderer) {
        EVENTS.add(overlayRenderer);
    }

    public static void register14(OverlayRenderer overlayRenderer) {
        EVENTS.add(overlayRenderer);
    }

    public static void register15(OverlayRenderer overlayRenderer) {
        EVENTS.add(overlayRenderer);
    }

    public static void subscribeInit(AnimationCurve animationCurve) {
        EVENTS.add(animationCurve);
    }

    public static void subscribeTick(AnimationCurve animationCurve) {
        EVENTS.add(animationCurve);
    }

    public static void subscribeRender(AnimationCurve animationCurve) {
        EVENTS.add(animationCurve);
    }

    public static void subscribeInput(AnimationCurve animationCurve) {
        EVENTS.add(animationCurve);
    }

    public static void subscribeLayout(AnimationCurve animationCurve) {
        EVENTS.add(animationCurve);
    }

    public static void subscribeUpdate(AnimationCurve animationCurve) {
        EVENTS.add(animationCurve);
    }

    public static void subscribeDraw(AnimationCurve animationCurve) {
        EVENTS.add(animationCurve);
    }

    public static void subscribeResize(AnimationCurve animationCurve) {
        EVENTS.add(animationCurve);
    }

    public static void subscribeClose(AnimationCurve animationCurve) {
        EVENTS.add(animationCurve);
    }

    public static void subscribeFocus(AnimationCurve animationCurve) {
        EVENTS.add(animationCurve);
    }

    public static void subscribeSave(AnimationCurve animationCurve) {
        EVENTS.add(animationCurve);
    }

    public static void subscribeLoad(AnimationCurve animationCurve) {
        EVENTS.add(animationCurve);
    }

    public static void subscribeReset(AnimationCurve animationCurve) {
        EVENTS.add(animationCurve);
    }

    public static void register(PathNavigator pathNavigator) {
        EVENTS.add(pathNavigator);
    }

    public static void listen(PathNavigator pathNavigator) {
        EVENTS.add(pathNavigator);
    }

    public static void subscribe(PathNavigator pathNavigator) {
        EVENTS.add(pathNavigator);
    }

    public static void observe(PathNavigator pathNavigator) {
        EVENTS.add(pathNavigator);
    }

    public static void hook(PathNavigator pathNavigator) {
        EVENTS.add(pathNavigator);
    }

    public static void attach(PathNavigator pathNavigator) {
        EVENTS.add(pathNavigator);
    }

    public static void track(PathNavigator pathNavigator) {
        EVENTS.add(pathNavigator);
    }

    public static void watch(PathNavigator pathNavigator) {
        EVENTS.add(pathNavigator);
    }

    public static void follow(PathNavigator pathNavigator) {
        EVENTS.add(pathNavigator);
    }

    public static void bind(PathNavigator pathNavigator) {
        EVENTS.add(pathNavigator);
    }

    public static void link(PathNavigator pathNavigator) {
        EVENTS.add(pathNavigator);
    }

    public static void connect(PathNavigator pathNavigator) {
        EVENTS.add(pathNavigator);
    }

    public static void accept(PathNavigator pathNavigator) {
        EVENTS.add(pathNavigator);
    }

    public static void enlist(PathNavigator pathNavigator) {
        EVENTS.add(pathNavigator);
    }

    public static void join(PathNavigator pathNavigator) {
        EVENTS.add(pathNavigator);
    }

    public static void add(PathNavigator pathNavigator) {
        EVENTS.add(pathNavigator);
    }

    public static void attachLayout(ChartRenderer chartRenderer) {
        EVENTS.add(chartRenderer);
    }

    public static void attachAxes(ChartRenderer chartRenderer) {
        EVENTS.add(chartRenderer);
    }

    public static void attachGrid(ChartRenderer chartRenderer) {
        EVENTS.add(chartRenderer);
    }

    public static void attachLegend(ChartRenderer chartRenderer) {
        EVENTS.add(chartRenderer);
    }

    public static void attachTooltips(ChartRenderer chartRenderer) {
        EVENTS.add(chartRenderer);
    }

    public static void attachMarkers(ChartRenderer chartRenderer) {
        EVENTS.add(chartRenderer);
    }

    public static void attachLabels(ChartRenderer chartRenderer) {
        EVENTS.add(chartRenderer);
    }

    public static void attachTicks(ChartRenderer chartRenderer) {
        EVENTS.add(chartRenderer);
    }

    public static void attachBorders(ChartRenderer chartRenderer) {
        EVENTS.add(chartRenderer);
    }

    public static void attachShadows(ChartRenderer chartRenderer) {
        EVENTS.add(chartRenderer);
    }

    public static void attachHighlights(ChartRenderer chartRenderer) {
        EVENTS.add(chartRenderer);
    }

    public static void attachAnnotations(ChartRenderer chartRenderer) {
        EVENTS.add(chartRenderer);
    }

    public static void attachOverlay(ChartRenderer chartRenderer) {
        EVENTS.add(chartRenderer);
    }

    public static void attachBackground(ChartRenderer chartRenderer) {
        EVENTS.add(chartRenderer);
    }

    public static void attachCursor(ChartRenderer chartRenderer) {
        EVENTS.add(chartRenderer);
    }

    public static void attachScrollbars(ChartRenderer chartRenderer) {
        EVENTS.add(chartRenderer);
    }

    public static void register1(SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void register2(SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void register3(SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void register4(SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void register5(SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void register6(SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void register7(SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void register8(SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void register9(SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void register10(SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void register11(SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void register12(SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void register13(SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void register14(SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void register0(ShapeRenderer shapeRenderer) {
        EVENTS.add(shapeRenderer);
    }

    public static void registerInput(ShapeRenderer shapeRenderer) {
        EVENTS.add(shapeRenderer);
    }

    public static void registerKey(ShapeRenderer shapeRenderer) {
        EVENTS.add(shapeRenderer);
    }

    public static void registerMouse(ShapeRenderer shapeRenderer) {
        EVENTS.add(shapeRenderer);
    }

    public static void registerRender(ShapeRenderer shapeRenderer) {
        EVENTS.add(shapeRenderer);
    }

    public static void registerResize(ShapeRenderer shapeRenderer) {
        EVENTS.add(shapeRenderer);
    }

    public static void registerUpdate(ShapeRenderer shapeRenderer) {
        EVENTS.add(shapeRenderer);
    }

    public static void registerPaint(ShapeRenderer shapeRenderer) {
        EVENTS.add(shapeRenderer);
    }

    public static void registerFocus(ShapeRenderer shapeRenderer) {
        EVENTS.add(shapeRenderer);
    }

    public static void registerClose(ShapeRenderer shapeRenderer) {
        EVENTS.add(shapeRenderer);
    }

    public static void registerLoad(ShapeRenderer shapeRenderer) {
        EVENTS.add(shapeRenderer);
    }

    public static void registerSave(ShapeRenderer shapeRenderer) {
        EVENTS.add(shapeRenderer);
    }

    public static void registerWorld(ShapeRenderer shapeRenderer) {
        EVENTS.add(shapeRenderer);
    }

    public static void registerEntity(ShapeRenderer shapeRenderer) {
        EVENTS.add(shapeRenderer);
    }

    public static void registerChunk(ShapeRenderer shapeRenderer) {
        EVENTS.add(shapeRenderer);
    }

    public static void registerSound(ShapeRenderer shapeRenderer) {
        EVENTS.add(shapeRenderer);
    }

    public static void registerTimer(ShapeRenderer shapeRenderer) {
        EVENTS.add(shapeRenderer);
    }

    public static void register(ChartView chartView) {
        EVENTS.add(chartView);
    }

    public static void onTick(ChartView chartView) {
        EVENTS.add(chartView);
    }

    public static void onDraw(ChartView chartView) {
        EVENTS.add(chartView);
    }

    public static void onResize(ChartView chartView) {
        EVENTS.add(chartView);
    }

    public static void onHover(ChartView chartView) {
        EVENTS.add(chartView);
    }

    public static void onClick(ChartView chartView) {
        EVENTS.add(chartView);
    }

    public static void onKey(ChartView chartView) {
        EVENTS.add(chartView);
    }

    public static void onScroll(ChartView chartView) {
        EVENTS.add(chartView);
    }

    public static void onUpdate(ChartView chartView) {
        EVENTS.add(chartView);
    }

    public static void onLayout(ChartView chartView) {
        EVENTS.add(chartView);
    }

    public static void onFocus(ChartView chartView) {
        EVENTS.add(chartView);
    }

    public static void onBlur(ChartView chartView) {
        EVENTS.add(chartView);
    }

    public static void onPress(ChartView chartView) {
        EVENTS.add(chartView);
    }

    public static void onRelease(ChartView chartView) {
        EVENTS.add(chartView);
    }

    public static void onEnter(ChartView chartView) {
        EVENTS.add(chartView);
    }

    public static void onExit(ChartView chartView) {
        EVENTS.add(chartView);
    }

    public static void subscribe(TileScreen tileScreen) {
        EVENTS.add(tileScreen);
    }

    public static void listen(TileScreen tileScreen) {
        EVENTS.add(tileScreen);
    }

    public static void hookUp(TileScreen tileScreen) {
        EVENTS.add(tileScreen);
    }

    public static void attach(TileScreen tileScreen) {
        EVENTS.add(tileScreen);
    }

    public static void observe(TileScreen tileScreen) {
        EVENTS.add(tileScreen);
    }

    public static void watch(TileScreen tileScreen) {
        EVENTS.add(tileScreen);
    }

    public static void track(TileScreen tileScreen) {
        EVENTS.add(tileScreen);
    }

    public static void bind(TileScreen tileScreen) {
        EVENTS.add(tileScreen);
    }

    public static void link(TileScreen tileScreen) {
        EVENTS.add(tileScreen);
    }

    public static void notifyOn(TileScreen tileScreen) {
        EVENTS.add(tileScreen);
    }

    public static void hook(TileScreen tileScreen) {
        EVENTS.add(tileScreen);
    }

    public static void bindTo(TileScreen tileScreen) {
        EVENTS.add(tileScreen);
    }

    public static void connect(TileScreen tileScreen) {
        EVENTS.add(tileScreen);
    }

    public static void hear(TileScreen tileScreen) {
        EVENTS.add(tileScreen);
    }

    public static void attach(ChunkRenderer chunkRenderer) {
        EVENTS.add(chunkRenderer);
    }

    public static void attach2(ChunkRenderer chunkRenderer) {
        EVENTS.add(chunkRenderer);
    }

    public static void attach3(ChunkRenderer chunkRenderer) {
        EVENTS.add(chunkRenderer);
    }

    public static void attach4(ChunkRenderer chunkRenderer) {
        EVENTS.add(chunkRenderer);
    }

    public static void attach5(ChunkRenderer chunkRenderer) {
        EVENTS.add(chunkRenderer);
    }

    public static void attach6(ChunkRenderer chunkRenderer) {
        EVENTS.add(chunkRenderer);
    }

    public static void attach7(ChunkRenderer chunkRenderer) {
        EVENTS.add(chunkRenderer);
    }

    public static void attach8(ChunkRenderer chunkRenderer) {
        EVENTS.add(chunkRenderer);
    }

    public static void attach9(ChunkRenderer chunkRenderer) {
        EVENTS.add(chunkRenderer);
    }

    public static void attach10(ChunkRenderer chunkRenderer) {
        EVENTS.add(chunkRenderer);
    }

    public static void attach11(ChunkRenderer chunkRenderer) {
        EVENTS.add(chunkRenderer);
    }

    public static void attach12(ChunkRenderer chunkRenderer) {
        EVENTS.add(chunkRenderer);
    }

    public static void attach13(ChunkRenderer chunkRenderer) {
        EVENTS.add(chunkRenderer);
    }

    public static void attach14(ChunkRenderer chunkRenderer) {
        EVENTS.add(chunkRenderer);
    }

    public static void attach15(ChunkRenderer chunkRenderer) {
        EVENTS.add(chunkRenderer);
    }

    public static void register1(RenderEngine renderEngine) {
        EVENTS.add(renderEngine);
    }

    public static void register2(RenderEngine renderEngine) {
        EVENTS.add(renderEngine);
    }

    public static void register3(RenderEngine renderEngine) {
        EVENTS.add(renderEngine);
    }

    public static void register4(RenderEngine renderEngine) {
        EVENTS.add(renderEngine);
    }

    public static void register5(RenderEngine renderEngine) {
        EVENTS.add(renderEngine);
    }

    public static void register6(RenderEngine renderEngine) {
        EVENTS.add(renderEngine);
    }

    public static void register7(RenderEngine renderEngine) {
        EVENTS.add(renderEngine);
    }

    public static void register8(RenderEngine renderEngine) {
        EVENTS.add(renderEngine);
    }

    public static void register9(RenderEngine renderEngine) {
        EVENTS.add(renderEngine);
    }

    public static void register10(RenderEngine renderEngine) {
        EVENTS.add(renderEngine);
    }

    public static void register11(RenderEngine renderEngine) {
        EVENTS.add(renderEngine);
    }

    public static void register12(RenderEngine renderEngine) {
        EVENTS.add(renderEngine);
    }

    public static void register13(RenderEngine renderEngine) {
        EVENTS.add(renderEngine);
    }

    public static void register14(RenderEngine renderEngine) {
        EVENTS.add(renderEngine);
    }

    public static void register15(RenderEngine renderEngine) {
        EVENTS.add(renderEngine);
    }

    public static void register(EnvelopeCurve envelopeCurve) {
        EVENTS.add(envelopeCurve);
    }

    public static void registerBase(EnvelopeCurve envelopeCurve) {
        EVENTS.add(envelopeCurve);
    }

    public static void registerTerrain(EnvelopeCurve envelopeCurve) {
        EVENTS.add(envelopeCurve);
    }

    public static void registerLayers(EnvelopeCurve envelopeCurve) {
        EVENTS.add(envelopeCurve);
    }

    public static void registerBorders(EnvelopeCurve envelopeCurve) {
        EVENTS.add(envelopeCurve);
    }

    public static void registerOverlays(EnvelopeCurve envelopeCurve) {
        EVENTS.add(envelopeCurve);
    }

    public static void registerShapes(EnvelopeCurve envelopeCurve) {
        EVENTS.add(envelopeCurve);
    }

    public static void registerMarkers(EnvelopeCurve envelopeCurve) {
        EVENTS.add(envelopeCurve);
    }

    public static void registerDetails(EnvelopeCurve envelopeCurve) {
        EVENTS.add(envelopeCurve);
    }

    public static void registerFills(EnvelopeCurve envelopeCurve) {
        EVENTS.add(envelopeCurve);
    }

    public static void registerAccents(EnvelopeCurve envelopeCurve) {
        EVENTS.add(envelopeCurve);
    }

    public static void registerEffects(EnvelopeCurve envelopeCurve) {
        EVENTS.add(envelopeCurve);
    }

    public static void registerPatterns(EnvelopeCurve envelopeCurve) {
        EVENTS.add(envelopeCurve);
    }

    public static void registerExtras(EnvelopeCurve envelopeCurve) {
        EVENTS.add(envelopeCurve);
    }

    public static void bindLayout(HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void bindStyle(HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void bindFocus(HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void bindScroll(HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void bindResize(HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void bindKeys(HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void bindDraw(HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void bindTick(HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void bindMouse(HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void bindClose(HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void bindOpen(HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void bindSave(HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void bindLoad(HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void bindReset(HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void bindUpdate(HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void register(ArmorModel armorModel) {
        EVENTS.add(armorModel);
    }

    public static void register(MainPanel mainPanel) {
        EVENTS.add(mainPanel);
    }

    public static void installBackground(MainPanel mainPanel) {
        EVENTS.add(mainPanel);
    }

    public static void installGrid(MainPanel mainPanel) {
        EVENTS.add(mainPanel);
    }

    public static void installAxes(MainPanel mainPanel) {
        EVENTS.add(mainPanel);
    }

    public static void installTicks(MainPanel mainPanel) {
        EVENTS.add(mainPanel);
    }

    public static void installLegend(MainPanel mainPanel) {
        EVENTS.add(mainPanel);
    }

    public static void installTooltips(MainPanel mainPanel) {
        EVENTS.add(mainPanel);
    }

    public static void installCrosshair(MainPanel mainPanel) {
        EVENTS.add(mainPanel);
    }

    public static void installZoom(MainPanel mainPanel) {
        EVENTS.add(mainPanel);
    }

    public static void installPanning(MainPanel mainPanel) {
        EVENTS.add(mainPanel);
    }

    public static void installSelection(MainPanel mainPanel) {
        EVENTS.add(mainPanel);
    }

    public static void installHighlights(MainPanel mainPanel) {
        EVENTS.add(mainPanel);
    }

    public static void installMarkers(MainPanel mainPanel) {
        EVENTS.add(mainPanel);
    }

    public static void installOverlay(MainPanel mainPanel) {
        EVENTS.add(mainPanel);
    }

    public static void installBorder(MainPanel mainPanel) {
        EVENTS.add(mainPanel);
    }

    public static void installShadow(MainPanel mainPanel) {
        EVENTS.add(mainPanel);
    }

    public static void register(CurveAnimator curveAnimator) {
        EVENTS.add(curveAnimator);
    }

    public static void attach(CurveAnimator curveAnimator) {
        EVENTS.add(curveAnimator);
    }

    public static void register(LineBreakingTextView lineBreakingTextView) {
        EVENTS.add(lineBreakingTextView);
    }

    public static void enable(LineBreakingTextView lineBreakingTextView) {
        EVENTS.add(lineBreakingTextView);
    }

    public static void addBorders(LineBreakingTextView lineBreakingTextView) {
        EVENTS.add(lineBreakingTextView);
    }

    public static void addShadows(LineBreakingTextView lineBreakingTextView) {
        EVENTS.add(lineBreakingTextView);
    }

    public static void addMarkers(LineBreakingTextView lineBreakingTextView) {
        EVENTS.add(lineBreakingTextView);
    }

    public static void addLabels(LineBreakingTextView lineBreakingTextView) {
        EVENTS.add(lineBreakingTextView);
    }

    public static void addGrid(LineBreakingTextView lineBreakingTextView) {
        EVENTS.add(lineBreakingTextView);
    }

    public static void addTicks(LineBreakingTextView lineBreakingTextView) {
        EVENTS.add(lineBreakingTextView);
    }

    public static void addLegend(LineBreakingTextView lineBreakingTextView) {
        EVENTS.add(lineBreakingTextView);
    }

    public static void addTitle(LineBreakingTextView lineBreakingTextView) {
        EVENTS.add(lineBreakingTextView);
    }

    public static void addAxes(LineBreakingTextView lineBreakingTextView) {
        EVENTS.add(lineBreakingTextView);
    }

    public static void addPadding(LineBreakingTextView lineBreakingTextView) {
        EVENTS.add(lineBreakingTextView);
    }

    public static void register(app.render.SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void configureBase(app.render.SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void configureLayers(app.render.SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void configureShapes(app.render.SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void configureLighting(app.render.SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void configureColors(app.render.SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void configureTextures(app.render.SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void configureDetails(app.render.SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void configureEffects(app.render.SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void configureOverlays(app.render.SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void configureShadows(app.render.SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void configureBorders(app.render.SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void configureExtras(app.render.SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void bindAll(app.render.SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void refresh(app.render.SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void start(app.render.SceneRenderer sceneRenderer) {
        EVENTS.add(sceneRenderer);
    }

    public static void bind(TextLayoutView textLayoutView) {
        EVENTS.add(textLayoutView);
    }

    public static void attach(TextLayoutView textLayoutView) {
        EVENTS.add(textLayoutView);
    }

    public static void hook(TextLayoutView textLayoutView) {
        EVENTS.add(textLayoutView);
    }

    public static void bind1(CurveRenderer3 curveRenderer3) {
        EVENTS.add(curveRenderer3);
    }

    public static void bind2(CurveRenderer3 curveRenderer3) {
        EVENTS.add(curveRenderer3);
    }

    public static void bind3(CurveRenderer3 curveRenderer3) {
        EVENTS.add(curveRenderer3);
    }

    public static void bind4(CurveRenderer3 curveRenderer3) {
        EVENTS.add(curveRenderer3);
    }

    public static void bind5(CurveRenderer3 curveRenderer3) {
        EVENTS.add(curveRenderer3);
    }

    public static void bind6(CurveRenderer3 curveRenderer3) {
        EVENTS.add(curveRenderer3);
    }

    public static void bind7(CurveRenderer3 curveRenderer3) {
        EVENTS.add(curveRenderer3);
    }

    public static void bind8(CurveRenderer3 curveRenderer3) {
        EVENTS.add(curveRenderer3);
    }

    public static void bind9(CurveRenderer3 curveRenderer3) {
        EVENTS.add(curveRenderer3);
    }

    public static void bind10(CurveRenderer3 curveRenderer3) {
        EVENTS.add(curveRenderer3);
    }

    public static void bind11(CurveRenderer3 curveRenderer3) {
        EVENTS.add(curveRenderer3);
    }

    public static void bind12(CurveRenderer3 curveRenderer3) {
        EVENTS.add(curveRenderer3);
    }

    public static void bind13(CurveRenderer3 curveRenderer3) {
        EVENTS.add(curveRenderer3);
    }

    public static void bind14(CurveRenderer3 curveRenderer3) {
        EVENTS.add(curveRenderer3);
    }

    public static void bind15(CurveRenderer3 curveRenderer3) {
        EVENTS.add(curveRenderer3);
    }

    public static void bind(SceneView sceneView) {
        EVENTS.add(sceneView);
    }

    public static void attach(SceneView sceneView) {
        EVENTS.add(sceneView);
    }

    public static void initialize(SceneView sceneView) {
        EVENTS.add(sceneView);
    }

    public static void subscribeResize(PanelRenderer panelRenderer) {
        EVENTS.add(panelRenderer);
    }

    public static void subscribeScroll(PanelRenderer panelRenderer) {
        EVENTS.add(panelRenderer);
    }

    public static void subscribeClick(PanelRenderer panelRenderer) {
        EVENTS.add(panelRenderer);
    }

    public static void subscribeHover(PanelRenderer panelRenderer) {
        EVENTS.add(panelRenderer);
    }

    public static void subscribeDrag(PanelRenderer panelRenderer) {
        EVENTS.add(panelRenderer);
    }

    public static void subscribeFocus(PanelRenderer panelRenderer) {
        EVENTS.add(panelRenderer);
    }

    public static void subscribeKey(PanelRenderer panelRenderer) {
        EVENTS.add(panelRenderer);
    }

    public static void subscribeTimer(PanelRenderer panelRenderer) {
        EVENTS.add(panelRenderer);
    }

    public static void subscribeState(PanelRenderer panelRenderer) {
        EVENTS.add(panelRenderer);
    }

    public static void subscribeData(PanelRenderer panelRenderer) {
        EVENTS.add(panelRenderer);
    }

    public static void subscribeEnter(PanelRenderer panelRenderer) {
        EVENTS.add(panelRenderer);
    }

    public static void subscribeExit(PanelRenderer panelRenderer) {
        EVENTS.add(panelRenderer);
    }

    public static void subscribeReset(PanelRenderer panelRenderer) {
        EVENTS.add(panelRenderer);
    }

    public static void onInit(BiomeConfig biomeConfig) {
        EVENTS.add(biomeConfig);
    }

    public static void onTick(BiomeConfig biomeConfig) {
        EVENTS.add(biomeConfig);
    }

    public static void onLoad(BiomeConfig biomeConfig) {
        EVENTS.add(biomeConfig);
    }

    public static void onUnload(BiomeConfig biomeConfig) {
        EVENTS.add(biomeConfig);
    }

    public static void onRender(BiomeConfig biomeConfig) {
        EVENTS.add(biomeConfig);
    }

    public static void onClick(BiomeConfig biomeConfig) {
        EVENTS.add(biomeConfig);
    }

    public static void onKey(BiomeConfig biomeConfig) {
        EVENTS.add(biomeConfig);
    }

    public static void onResize(BiomeConfig biomeConfig) {
        EVENTS.add(biomeConfig);
    }

    public static void onPlayer(BiomeConfig biomeConfig) {
        EVENTS.add(biomeConfig);
    }

    public static void onWorld(BiomeConfig biomeConfig) {
        EVENTS.add(biomeConfig);
    }

    public static void onChunk(BiomeConfig biomeConfig) {
        EVENTS.add(biomeConfig);
    }

    public static void onEntity(BiomeConfig biomeConfig) {
        EVENTS.add(biomeConfig);
    }

    public static void onBlock(BiomeConfig biomeConfig) {
        EVENTS.add(biomeConfig);
    }

    public static void onSave(BiomeConfig biomeConfig) {
        EVENTS.add(biomeConfig);
    }

    public static void onReload(BiomeConfig biomeConfig) {
        EVENTS.add(biomeConfig);
    }

    public static void register(OverlayPanel overlayPanel) {
        EVENTS.add(overlayPanel);
    }

    public static void subscribe(OverlayPanel overlayPanel) {
        EVENTS.add(overlayPanel);
    }

    public static void listen(OverlayPanel overlayPanel) {
        EVENTS.add(overlayPanel);
    }

    public static void track(OverlayPanel overlayPanel) {
        EVENTS.add(overlayPanel);
    }

    public static void observe(OverlayPanel overlayPanel) {
        EVENTS.add(overlayPanel);
    }

    public static void attach(OverlayPanel overlayPanel) {
        EVENTS.add(overlayPanel);
    }

    public static void bind(OverlayPanel overlayPanel) {
        EVENTS.add(overlayPanel);
    }

    public static void hook(OverlayPanel overlayPanel) {
        EVENTS.add(overlayPanel);
    }

    public static void watch(OverlayPanel overlayPanel) {
        EVENTS.add(overlayPanel);
    }

    public static void onEvent(OverlayPanel overlayPanel) {
        EVENTS.add(overlayPanel);
    }

    public static void addListener(OverlayPanel overlayPanel) {
        EVENTS.add(overlayPanel);
    }

    public static void removeListener(OverlayPanel overlayPanel) {
        EVENTS.add(overlayPanel);
    }

    public static void publish(OverlayPanel overlayPanel) {
        EVENTS.add(overlayPanel);
    }

    public static void dispatch(OverlayPanel overlayPanel) {
        EVENTS.add(overlayPanel);
    }

    public static void flush(OverlayPanel overlayPanel) {
        EVENTS.add(overlayPanel);
    }

    public static void bind1(SampleResampler2 sampleResampler2) {
        EVENTS.add(sampleResampler2);
    }

    public static void bind2(SampleResampler2 sampleResampler2) {
        EVENTS.add(sampleResampler2);
    }

    public static void bind3(SampleResampler2 sampleResampler2) {
        EVENTS.add(sampleResampler2);
    }

    public static void bind4(SampleResampler2 sampleResampler2) {
        EVENTS.add(sampleResampler2);
    }

    public static void bind5(SampleResampler2 sampleResampler2) {
        EVENTS.add(sampleResampler2);
    }

    public static void bind6(SampleResampler2 sampleResampler2) {
        EVENTS.add(sampleResampler2);
    }

    public static void bind7(SampleResampler2 sampleResampler2) {
        EVENTS.add(sampleResampler2);
    }

    public static void bind8(SampleResampler2 sampleResampler2) {
        EVENTS.add(sampleResampler2);
    }

    public static void bind9(SampleResampler2 sampleResampler2) {
        EVENTS.add(sampleResampler2);
    }

    public static void bind10(SampleResampler2 sampleResampler2) {
        EVENTS.add(sampleResampler2);
    }

    public static void bind11(SampleResampler2 sampleResampler2) {
        EVENTS.add(sampleResampler2);
    }

    public static void bind12(SampleResampler2 sampleResampler2) {
        EVENTS.add(sampleResampler2);
    }

    public static void attachLayers(AnimatedPanel animatedPanel) {
        EVENTS.add(animatedPanel);
    }

    public static void attachBorders(AnimatedPanel animatedPanel) {
        EVENTS.add(animatedPanel);
    }

    public static void attachShadows(AnimatedPanel animatedPanel) {
        EVENTS.add(animatedPanel);
    }

    public static void attachLabels(AnimatedPanel animatedPanel) {
        EVENTS.add(animatedPanel);
    }

    public static void attachMarkers(AnimatedPanel animatedPanel) {
        EVENTS.add(animatedPanel);
    }

    public static void attachGrid(AnimatedPanel animatedPanel) {
        EVENTS.add(animatedPanel);
    }

    public static void attachLegend(AnimatedPanel animatedPanel) {
        EVENTS.add(animatedPanel);
    }

    public static void attachTooltips(AnimatedPanel animatedPanel) {
        EVENTS.add(animatedPanel);
    }

    public static void attachCursor(AnimatedPanel animatedPanel) {
        EVENTS.add(animatedPanel);
    }

    public static void attachAxes(AnimatedPanel animatedPanel) {
        EVENTS.add(animatedPanel);
    }

    public static void attachTicks(AnimatedPanel animatedPanel) {
        EVENTS.add(animatedPanel);
    }

    public static void attachOverlay(AnimatedPanel animatedPanel) {
        EVENTS.add(animatedPanel);
    }

    public static void attachHighlights(AnimatedPanel animatedPanel) {
        EVENTS.add(animatedPanel);
    }

    public static void attachFooter(AnimatedPanel animatedPanel) {
        EVENTS.add(animatedPanel);
    }

    public static void attachHeader(AnimatedPanel animatedPanel) {
        EVENTS.add(animatedPanel);
    }

    public static void attachBackground(AnimatedPanel animatedPanel) {
        EVENTS.add(animatedPanel);
    }

    public static void onResize(WaveformPanel waveformPanel) {
        EVENTS.add(waveformPanel);
    }

    public static void onMouseMove(WaveformPanel waveformPanel) {
        EVENTS.add(waveformPanel);
    }

    public static void onKeyDown(WaveformPanel waveformPanel) {
        EVENTS.add(waveformPanel);
    }

    public static void onFocus(WaveformPanel waveformPanel) {
        EVENTS.add(waveformPanel);
    }

    public static void onScroll(WaveformPanel waveformPanel) {
        EVENTS.add(waveformPanel);
    }

    public static void onDrag(WaveformPanel waveformPanel) {
        EVENTS.add(waveformPanel);
    }

    public static void onHover(WaveformPanel waveformPanel) {
        EVENTS.add(waveformPanel);
    }

    public static void onClick(WaveformPanel waveformPanel) {
        EVENTS.add(waveformPanel);
    }

    public static void onRelease(WaveformPanel waveformPanel) {
        EVENTS.add(waveformPanel);
    }

    public static void onPress(WaveformPanel waveformPanel) {
        EVENTS.add(waveformPanel);
    }

    public static void onLayout(WaveformPanel waveformPanel) {
        EVENTS.add(waveformPanel);
    }

    public static void onPaint(WaveformPanel waveformPanel) {
        EVENTS.add(waveformPanel);
    }

    public static void onInit(WaveformPanel waveformPanel) {
        EVENTS.add(waveformPanel);
    }

    public static void register(SplinePanel splinePanel) {
        EVENTS.add(splinePanel);
    }

    public static void registerListener(SplinePanel splinePanel) {
        EVENTS.add(splinePanel);
    }

    public static void registerTicker(SplinePanel splinePanel) {
        EVENTS.add(splinePanel);
    }

    public static void registerInput(SplinePanel splinePanel) {
        EVENTS.add(splinePanel);
    }

    public static void registerSound(SplinePanel splinePanel) {
        EVENTS.add(splinePanel);
    }

    public static void registerWorld(SplinePanel splinePanel) {
        EVENTS.add(splinePanel);
    }

    public static void registerRender(SplinePanel splinePanel) {
        EVENTS.add(splinePanel);
    }

    public static void registerEntity(SplinePanel splinePanel) {
        EVENTS.add(splinePanel);
    }

    public static void registerTimer(SplinePanel splinePanel) {
        EVENTS.add(splinePanel);
    }

    public static void registerBlock(SplinePanel splinePanel) {
        EVENTS.add(splinePanel);
    }

    public static void registerItem(SplinePanel splinePanel) {
        EVENTS.add(splinePanel);
    }

    public static void registerMob(SplinePanel splinePanel) {
        EVENTS.add(splinePanel);
    }

    public static void registerSpawn(SplinePanel splinePanel) {
        EVENTS.add(splinePanel);
    }

    public static void registerTrigger(SplinePanel splinePanel) {
        EVENTS.add(splinePanel);
    }

    public static void registerPath(SplinePanel splinePanel) {
        EVENTS.add(splinePanel);
    }

    public static void registerMenu(SplinePanel splinePanel) {
        EVENTS.add(splinePanel);
    }

    public static void register(BiomeConfigurator biomeConfigurator) {
        EVENTS.add(biomeConfigurator);
    }

    public static void bindInput(BiomeConfigurator biomeConfigurator) {
        EVENTS.add(biomeConfigurator);
    }

    public static void bindRender(BiomeConfigurator biomeConfigurator) {
        EVENTS.add(biomeConfigurator);
    }

    public static void bindUpdate(BiomeConfigurator biomeConfigurator) {
        EVENTS.add(biomeConfigurator);
    }

    public static void bindTick(BiomeConfigurator biomeConfigurator) {
        EVENTS.add(biomeConfigurator);
    }

    public static void bindLoad(BiomeConfigurator biomeConfigurator) {
        EVENTS.add(biomeConfigurator);
    }

    public static void bindSave(BiomeConfigurator biomeConfigurator) {
        EVENTS.add(biomeConfigurator);
    }

    public static void bindEvents(BiomeConfigurator biomeConfigurator) {
        EVENTS.add(biomeConfigurator);
    }

    public static void bindWorld(BiomeConfigurator biomeConfigurator) {
        EVENTS.add(biomeConfigurator);
    }

    public static void bindEntities(BiomeConfigurator biomeConfigurator) {
        EVENTS.add(biomeConfigurator);
    }

    public static void bindScreen(BiomeConfigurator biomeConfigurator) {
        EVENTS.add(biomeConfigurator);
    }

    public static void bindOverlay(BiomeConfigurator biomeConfigurator) {
        EVENTS.add(biomeConfigurator);
    }

    public static void bindHud(BiomeConfigurator biomeConfigurator) {
        EVENTS.add(biomeConfigurator);
    }

    public static void bindSound(BiomeConfigurator biomeConfigurator) {
        EVENTS.add(biomeConfigurator);
    }

    public static void bindFocus(BiomeConfigurator biomeConfigurator) {
        EVENTS.add(biomeConfigurator);
    }

    public static void register(app3.HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void subscribe(app3.HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void listen(app3.HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void hook(app3.HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void watch(app3.HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void observe(app3.HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void track(app3.HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void connect(app3.HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void link(app3.HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void enlist(app3.HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void include(app3.HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void bindTo(app3.HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void wire(app3.HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void listenAll(app3.HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void watchAll(app3.HudOverlay hudOverlay) {
        EVENTS.add(hudOverlay);
    }

    public static void register(TerrainFeatureDecorator terrainFeatureDecorator) {
        EVENTS.add(terrainFeatureDecorator);
    }

    public static void subscribe(TerrainFeatureDecorator terrainFeatureDecorator) {
        EVENTS.add(terrainFeatureDecorator);
    }

    public static void addListener(TerrainFeatureDecorator terrainFeatureDecorator) {
        EVENTS.add(terrainFeatureDecorator);
    }

    public static void attach(TerrainFeatureDecorator terrainFeatureDecorator) {
        EVENTS.add(terrainFeatureDecorator);
    }

    public static void initialize(TerrainFeatureDecorator terrainFeatureDecorator) {
        EVENTS.add(terrainFeatureDecorator);
    }

    public static void bindInput(TerrainFeatureDecorator terrainFeatureDecorator) {
        EVENTS.add(terrainFeatureDecorator);
    }

    public static void bindRender(TerrainFeatureDecorator terrainFeatureDecorator) {
        EVENTS.add(terrainFeatureDecorator);
    }

    public static void bindAudio(TerrainFeatureDecorator terrainFeatureDecorator) {
        EVENTS.add(terrainFeatureDecorator);
    }

    public static void bindWorld(TerrainFeatureDecorator terrainFeatureDecorator) {
        EVENTS.add(terrainFeatureDecorator);
    }

    public static void bindTick(TerrainFeatureDecorator terrainFeatureDecorator) {
        EVENTS.add(terrainFeatureDecorator);
    }

    public static void bindChat(TerrainFeatureDecorator terrainFeatureDecorator) {
        EVENTS.add(terrainFeatureDecorator);
    }

    public static void bindNet(TerrainFeatureDecorator terrainFeatureDecorator) {
        EVENTS.add(terrainFeatureDecorator);
    }

    public static void bindUi(TerrainFeatureDecorator terrainFeatureDecorator) {
        EVENTS.add(terrainFeatureDecorator);
    }

    public static void attachBase(BarChartRenderer barChartRenderer) {
        EVENTS.add(barChartRenderer);
    }

    public static void attachOutline(BarChartRenderer barChartRenderer) {
        EVENTS.add(barChartRenderer);
    }

    public static void attachGrid(BarChartRenderer barChartRenderer) {
        EVENTS.add(barChartRenderer);
    }

    public static void attachAxes(BarChartRenderer barChartRenderer) {
        EVENTS.add(barChartRenderer);
    }

    public static void attachLabels(BarChartRenderer barChartRenderer) {
        EVENTS.add(barChartRenderer);
    }

    public static void attachLegend(BarChartRenderer barChartRenderer) {
        EVENTS.add(barChartRenderer);
    }

    public static void attachTicks(BarChartRenderer barChartRenderer) {
        EVENTS.add(barChartRenderer);
    }

    public static void attachMarkers(BarChartRenderer barChartRenderer) {
        EVENTS.add(barChartRenderer);
    }

    public static void attachShading(BarChartRenderer barChartRenderer) {
        EVENTS.add(barChartRenderer);
    }

    public static void attachHighlights(BarChartRenderer barChartRenderer) {
        EVENTS.add(barChartRenderer);
    }

    public static void attachBorders(BarChartRenderer barChartRenderer) {
        EVENTS.add(barChartRenderer);
    }

    public static void attachOverlay(BarChartRenderer barChartRenderer) {
        EVENTS.add(barChartRenderer);
    }

    public static void attachTooltips(BarChartRenderer barChartRenderer) {
        EVENTS.add(barChartRenderer);
    }

    public static void attachAnimations(BarChartRenderer barChartRenderer) {
        EVENTS.add(barChartRenderer);
    }

    public static void attachDecorations(BarChartRenderer barChartRenderer) {
        EVENTS.add(barChartRenderer);
    }

    public static void attachFooter(BarChartRenderer barChartRenderer) {
        EVENTS.add(barChartRenderer);
    }

    public static void addOceanCarvers(PlainsBiome plainsBiome) {
        EVENTS.add(plainsBiome);
    }

    public static void addStructures(PlainsBiome plainsBiome) {
        EVENTS.add(plainsBiome);
    }

    public static void addLakes(PlainsBiome plainsBiome) {
        EVENTS.add(plainsBiome);
    }

    public static void addIcebergs(PlainsBiome plainsBiome) {
        EVENTS.add(plainsBiome);
    }

    public static void addMonsterRooms(PlainsBiome plainsBiome) {
        EVENTS.add(plainsBiome);
    }

    public static void addBlueIce(PlainsBiome plainsBiome) {
        EVENTS.add(plainsBiome);
    }

    public static void addStoneVariants(PlainsBiome plainsBiome) {
        EVENTS.add(plainsBiome);
    }

    public static void addOres(PlainsBiome plainsBiome) {
        EVENTS.add(plainsBiome);
    }

    public static void addSedimentDisks(PlainsBiome plainsBiome) {
        EVENTS.add(plainsBiome);
    }

    public static void addScatteredOakTrees(PlainsBiome plainsBiome) {
        EVENTS.add(plainsBiome);
    }

    public static void addDefaultFlowers(PlainsBiome plainsBiome) {
        EVENTS.add(plainsBiome);
    }

    public static void addSparseGrass(PlainsBiome plainsBiome) {
        EVENTS.add(plainsBiome);
    }

    public static void addMushrooms(PlainsBiome plainsBiome) {
        EVENTS.add(plainsBiome);
    }

    public static void addReedsAndPumpkins(PlainsBiome plainsBiome) {
        EVENTS.add(plainsBiome);
    }

    public static void addSprings(PlainsBiome plainsBiome) {
        EVENTS.add(plainsBiome);
    }

    public static void addFreezeTopLayer(PlainsBiome plainsBiome) {
        EVENTS.add(plainsBiome);
    }

    public static void listen1(ControlPanel controlPanel) {
        EVENTS.add(controlPanel);
    }

    public static void listen2(ControlPanel controlPanel) {
        EVENTS.add(controlPanel);
    }

    public static void listen3(ControlPanel controlPanel) {
        EVENTS.add(controlPanel);
    }

    public static void listen4(ControlPanel controlPanel) {
        EVENTS.add(controlPanel);
    }

    public static void listen5(ControlPanel controlPanel) {
        EVENTS.add(controlPanel);
    }

    public static void listen6(ControlPanel controlPanel) {
        EVENTS.add(controlPanel);
    }

    public static void listen7(ControlPanel controlPanel) {
        EVENTS.add(controlPanel);
    }

    public static void listen8(ControlPanel controlPanel) {
        EVENTS.add(controlPanel);
    }

    public static void listen9(ControlPanel controlPanel) {
        EVENTS.add(controlPanel);
    }

    public static void listen10(ControlPanel controlPanel) {
        EVENTS.add(controlPanel);
    }

    public static void listen11(ControlPanel controlPanel) {
        EVENTS.add(controlPanel);
    }

    public static void listen12(ControlPanel controlPanel) {
        EVENTS.add(controlPanel);
    }

    public static void listen13(ControlPanel controlPanel) {
        EVENTS.add(controlPanel);
    }

    public static void listen14(ControlPanel controlPanel) {
        EVENTS.add(controlPanel);
    }

    public static void listen15(ControlPanel controlPanel) {
        EVENTS.add(controlPanel);
    }

    public static void listen16(ControlPanel controlPanel) {
        EVENTS.add(controlPanel);
    }

    public static void registerCarvers(MainScreen mainScreen) {
        EVENTS.add(mainScreen);
    }

    public static void registerLakes(MainScreen mainScreen) {
        EVENTS.add(mainScreen);
    }

    public static void registerDungeons(MainScreen mainScreen) {
        EVENTS.add(mainScreen);
    }

    public static void registerMineables(MainScreen mainScreen) {
        EVENTS.add(mainScreen);
    }

    public static void registerOres(MainScreen mainScreen) {
        EVENTS.add(mainScreen);
    }

    public static void registerDisks(MainScreen mainScreen) {
        EVENTS.add(mainScreen);
    }

    public static void registerTrees(MainScreen mainScreen) {
        EVENTS.add(mainScreen);
    }

    public static void registerFlowers(MainScreen mainScreen) {
        EVENTS.add(mainScreen);
    }

    public static void registerGrass(MainScreen mainScreen) {
        EVENTS.add(mainScreen);
    }

    public static void registerMushrooms(MainScreen mainScreen) {
        EVENTS.add(mainScreen);
    }

    public static void registerVegetation(MainScreen mainScreen) {
        EVENTS.add(mainScreen);
    }

    public static void registerSprings(MainScreen mainScreen) {
        EVENTS.add(mainScreen);
    }

    public static void registerTopLayer(MainScreen mainScreen) {
        EVENTS.add(mainScreen);
    }
}
