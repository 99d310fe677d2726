package app.curve13;

import java.util.ArrayList;
import java.util.List;

/** Its FEATURE_ constants are also the settings placements are configured with. */
public class EventBus implements app.curve23.CarverConfiguration {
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
    private static final List<Object> EVENTS = new ArrayList<>();

    public static void configure(Object value, int i, int i2) {
        EVENTS.add(new Object[] {value, i, i2});
    }

    public static void init(Object value) {
        EVENTS.add(value);
    }

    public static void register1(Object value) {
        EVENTS.add(value);
    }

    public static void register2(Object value) {
        EVENTS.add(value);
    }

    public static void register3(Object value) {
        EVENTS.add(value);
    }

    public static void register4(Object value) {
        EVENTS.add(value);
    }

    public static void register5(Object value) {
        EVENTS.add(value);
    }

    public static void register6(Object value) {
        EVENTS.add(value);
    }

    public static void register7(Object value) {
        EVENTS.add(value);
    }

    public static void register8(Object value) {
        EVENTS.add(value);
    }

    public static void register9(Object value) {
        EVENTS.add(value);
    }

    public static void register10(Object value) {
        EVENTS.add(value);
    }

    public static void register11(Object value) {
        EVENTS.add(value);
    }

    public static void register12(Object value) {
        EVENTS.add(value);
    }

    public static void register13(Object value) {
        EVENTS.add(value);
    }

    public static void register14(Object value) {
        EVENTS.add(value);
    }

    public static void register15(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeInit(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeTick(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeRender(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeInput(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeLayout(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeUpdate(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeDraw(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeResize(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeClose(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeFocus(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeSave(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeLoad(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeReset(Object value) {
        EVENTS.add(value);
    }

    public static void register(Object value) {
        EVENTS.add(value);
    }

    public static void listen(Object value) {
        EVENTS.add(value);
    }

    public static void subscribe(Object value) {
        EVENTS.add(value);
    }

    public static void observe(Object value) {
        EVENTS.add(value);
    }

    public static void hook(Object value) {
        EVENTS.add(value);
    }

    public static void attach(Object value) {
        EVENTS.add(value);
    }

    public static void track(Object value) {
        EVENTS.add(value);
    }

    public static void watch(Object value) {
        EVENTS.add(value);
    }

    public static void notify(Object value) {
        EVENTS.add(value);
    }

    public static void follow(Object value) {
        EVENTS.add(value);
    }

    public static void bind(Object value) {
        EVENTS.add(value);
    }

    public static void link(Object value) {
        EVENTS.add(value);
    }

    public static void connect(Object value) {
        EVENTS.add(value);
    }

    public static void accept(Object value) {
        EVENTS.add(value);
    }

    public static void enlist(Object value) {
        EVENTS.add(value);
    }

    public static void join(Object value) {
        EVENTS.add(value);
    }

    public static void add(Object value) {
        EVENTS.add(value);
    }

    public static void attachLayout(Object value) {
        EVENTS.add(value);
    }

    public static void attachAxes(Object value) {
        EVENTS.add(value);
    }

    public static void attachGrid(Object value) {
        EVENTS.add(value);
    }

    public static void attachLegend(Object value) {
        EVENTS.add(value);
    }

    public static void attachTooltips(Object value) {
        EVENTS.add(value);
    }

    public static void attachMarkers(Object value) {
        EVENTS.add(value);
    }

    public static void attachLabels(Object value) {
        EVENTS.add(value);
    }

    public static void attachTicks(Object value) {
        EVENTS.add(value);
    }

    public static void attachBorders(Object value) {
        EVENTS.add(value);
    }

    public static void attachShadows(Object value) {
        EVENTS.add(value);
    }

    public static void attachHighlights(Object value) {
        EVENTS.add(value);
    }

    public static void attachAnnotations(Object value) {
        EVENTS.add(value);
    }

    public static void attachOverlay(Object value) {
        EVENTS.add(value);
    }

    public static void attachBackground(Object value) {
        EVENTS.add(value);
    }

    public static void attachCursor(Object value) {
        EVENTS.add(value);
    }

    public static void attachScrollbars(Object value) {
        EVENTS.add(value);
    }

    public static void register0(Object value) {
        EVENTS.add(value);
    }

    public static void registerInput(Object value) {
        EVENTS.add(value);
    }

    public static void registerKey(Object value) {
        EVENTS.add(value);
    }

    public static void registerMouse(Object value) {
        EVENTS.add(value);
    }

    public static void registerRender(Object value) {
        EVENTS.add(value);
    }

    public static void registerResize(Object value) {
        EVENTS.add(value);
    }

    public static void registerUpdate(Object value) {
        EVENTS.add(value);
    }

    public static void registerPaint(Object value) {
        EVENTS.add(value);
    }

    public static void registerFocus(Object value) {
        EVENTS.add(value);
    }

    public static void registerClose(Object value) {
        EVENTS.add(value);
    }

    public static void registerLoad(Object value) {
        EVENTS.add(value);
    }

    public static void registerSave(Object value) {
        EVENTS.add(value);
    }

    public static void registerWorld(Object value) {
        EVENTS.add(value);
    }

    public static void registerEntity(Object value) {
        EVENTS.add(value);
    }

    public static void registerChunk(Object value) {
        EVENTS.add(value);
    }

    public static void registerSound(Object value) {
        EVENTS.add(value);
    }

    public static void registerTimer(Object value) {
        EVENTS.add(value);
    }

    public static void onTick(Object value) {
        EVENTS.add(value);
    }

    public static void onDraw(Object value) {
        EVENTS.add(value);
    }

    public static void onResize(Object value) {
        EVENTS.add(value);
    }

    public static void onHover(Object value) {
        EVENTS.add(value);
    }

    public static void onClick(Object value) {
        EVENTS.add(value);
    }

    public static void onKey(Object value) {
        EVENTS.add(value);
    }

    public static void onScroll(Object value) {
        EVENTS.add(value);
    }

    public static void onUpdate(Object value) {
        EVENTS.add(value);
    }

    public static void onLayout(Object value) {
        EVENTS.add(value);
    }

    public static void onFocus(Object value) {
        EVENTS.add(value);
    }

    public static void onBlur(Object value) {
        EVENTS.add(value);
    }

    public static void onPress(Object value) {
        EVENTS.add(value);
    }

    public static void onRelease(Object value) {
        EVENTS.add(value);
    }

    public static void onEnter(Object value) {
        EVENTS.add(value);
    }

    public static void onExit(Object value) {
        EVENTS.add(value);
    }

    public static void hookUp(Object value) {
        EVENTS.add(value);
    }

    public static void notifyOn(Object value) {
        EVENTS.add(value);
    }

    public static void bindTo(Object value) {
        EVENTS.add(value);
    }

    public static void hear(Object value) {
        EVENTS.add(value);
    }

    public static void attach2(Object value) {
        EVENTS.add(value);
    }

    public static void attach3(Object value) {
        EVENTS.add(value);
    }

    public static void attach4(Object value) {
        EVENTS.add(value);
    }

    public static void attach5(Object value) {
        EVENTS.add(value);
    }

    public static void attach6(Object value) {
        EVENTS.add(value);
    }

    public static void attach7(Object value) {
        EVENTS.add(value);
    }

    public static void attach8(Object value) {
        EVENTS.add(value);
    }

    public static void attach9(Object value) {
        EVENTS.add(value);
    }

    public static void attach10(Object value) {
        EVENTS.add(value);
    }

    public static void attach11(Object value) {
        EVENTS.add(value);
    }

    public static void attach12(Object value) {
        EVENTS.add(value);
    }

    public static void attach13(Object value) {
        EVENTS.add(value);
    }

    public static void attach14(Object value) {
        EVENTS.add(value);
    }

    public static void attach15(Object value) {
        EVENTS.add(value);
    }

    public static void registerBase(Object value) {
        EVENTS.add(value);
    }

    public static void registerTerrain(Object value) {
        EVENTS.add(value);
    }

    public static void registerLayers(Object value) {
        EVENTS.add(value);
    }

    public static void registerBorders(Object value) {
        EVENTS.add(value);
    }

    public static void registerOverlays(Object value) {
        EVENTS.add(value);
    }

    public static void registerShapes(Object value) {
        EVENTS.add(value);
    }

    public static void registerMarkers(Object value) {
        EVENTS.add(value);
    }

    public static void registerDetails(Object value) {
        EVENTS.add(value);
    }

    public static void registerFills(Object value) {
        EVENTS.add(value);
    }

    public static void registerAccents(Object value) {
        EVENTS.add(value);
    }

    public static void registerEffects(Object value) {
        EVENTS.add(value);
    }

    public static void registerPatterns(Object value) {
        EVENTS.add(value);
    }

    public static void registerExtras(Object value) {
        EVENTS.add(value);
    }

    public static void bindLayout(Object value) {
        EVENTS.add(value);
    }

    public static void bindStyle(Object value) {
        EVENTS.add(value);
    }

    public static void bindFocus(Object value) {
        EVENTS.add(value);
    }

    public static void bindScroll(Object value) {
        EVENTS.add(value);
    }

    public static void bindResize(Object value) {
        EVENTS.add(value);
    }

    public static void bindKeys(Object value) {
        EVENTS.add(value);
    }

    public static void bindDraw(Object value) {
        EVENTS.add(value);
    }

    public static void bindTick(Object value) {
        EVENTS.add(value);
    }

    public static void bindMouse(Object value) {
        EVENTS.add(value);
    }

    public static void bindClose(Object value) {
        EVENTS.add(value);
    }

    public static void bindOpen(Object value) {
        EVENTS.add(value);
    }

    public static void bindSave(Object value) {
        EVENTS.add(value);
    }

    public static void bindLoad(Object value) {
        EVENTS.add(value);
    }

    public static void bindReset(Object value) {
        EVENTS.add(value);
    }

    public static void bindUpdate(Object value) {
        EVENTS.add(value);
    }

    public static void installBackground(Object value) {
        EVENTS.add(value);
    }

    public static void installGrid(Object value) {
        EVENTS.add(value);
    }

    public static void installAxes(Object value) {
        EVENTS.add(value);
    }

    public static void installTicks(Object value) {
        EVENTS.add(value);
    }

    public static void installLegend(Object value) {
        EVENTS.add(value);
    }

    public static void installTooltips(Object value) {
        EVENTS.add(value);
    }

    public static void installCrosshair(Object value) {
        EVENTS.add(value);
    }

    public static void installZoom(Object value) {
        EVENTS.add(value);
    }

    public static void installPanning(Object value) {
        EVENTS.add(value);
    }

    public static void installSelection(Object value) {
        EVENTS.add(value);
    }

    public static void installHighlights(Object value) {
        EVENTS.add(value);
    }

    public static void installMarkers(Object value) {
        EVENTS.add(value);
    }

    public static void installOverlay(Object value) {
        EVENTS.add(value);
    }

    public static void installBorder(Object value) {
        EVENTS.add(value);
    }

    public static void installShadow(Object value) {
        EVENTS.add(value);
    }

    public static void enable(Object value) {
        EVENTS.add(value);
    }

    public static void addBorders(Object value) {
        EVENTS.add(value);
    }

    public static void addShadows(Object value) {
        EVENTS.add(value);
    }

    public static void addMarkers(Object value) {
        EVENTS.add(value);
    }

    public static void addLabels(Object value) {
        EVENTS.add(value);
    }

    public static void addGrid(Object value) {
        EVENTS.add(value);
    }

    public static void addTicks(Object value) {
        EVENTS.add(value);
    }

    public static void addLegend(Object value) {
        EVENTS.add(value);
    }

    public static void addTitle(Object value) {
        EVENTS.add(value);
    }

    public static void addAxes(Object value) {
        EVENTS.add(value);
    }

    public static void addPadding(Object value) {
        EVENTS.add(value);
    }

    public static void configureBase(Object value) {
        EVENTS.add(value);
    }

    public static void configureLayers(Object value) {
        EVENTS.add(value);
    }

    public static void configureShapes(Object value) {
        EVENTS.add(value);
    }

    public static void configureLighting(Object value) {
        EVENTS.add(value);
    }

    public static void configureColors(Object value) {
        EVENTS.add(value);
    }

    public static void configureTextures(Object value) {
        EVENTS.add(value);
    }

    public static void configureDetails(Object value) {
        EVENTS.add(value);
    }

    public static void configureEffects(Object value) {
        EVENTS.add(value);
    }

    public static void configureOverlays(Object value) {
        EVENTS.add(value);
    }

    public static void configureShadows(Object value) {
        EVENTS.add(value);
    }

    public static void configureBorders(Object value) {
        EVENTS.add(value);
    }

    public static void configureExtras(Object value) {
        EVENTS.add(value);
    }

    public static void bindAll(Object value) {
        EVENTS.add(value);
    }

    public static void refresh(Object value) {
        EVENTS.add(value);
    }

    public static void start(Object value) {
        EVENTS.add(value);
    }

    public static void bind1(Object value) {
        EVENTS.add(value);
    }

    public static void bind2(Object value) {
        EVENTS.add(value);
    }

    public static void bind3(Object value) {
        EVENTS.add(value);
    }

    public static void bind4(Object value) {
        EVENTS.add(value);
    }

    public static void bind5(Object value) {
        EVENTS.add(value);
    }

    public static void bind6(Object value) {
        EVENTS.add(value);
    }

    public static void bind7(Object value) {
        EVENTS.add(value);
    }

    public static void bind8(Object value) {
        EVENTS.add(value);
    }

    public static void bind9(Object value) {
        EVENTS.add(value);
    }

    public static void bind10(Object value) {
        EVENTS.add(value);
    }

    public static void bind11(Object value) {
        EVENTS.add(value);
    }

    public static void bind12(Object value) {
        EVENTS.add(value);
    }

    public static void bind13(Object value) {
        EVENTS.add(value);
    }

    public static void bind14(Object value) {
        EVENTS.add(value);
    }

    public static void bind15(Object value) {
        EVENTS.add(value);
    }

    public static void initialize(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeScroll(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeClick(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeHover(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeDrag(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeKey(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeTimer(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeState(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeData(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeEnter(Object value) {
        EVENTS.add(value);
    }

    public static void subscribeExit(Object value) {
        EVENTS.add(value);
    }

    public static void onInit(Object value) {
        EVENTS.add(value);
    }

    public static void onLoad(Object value) {
        EVENTS.add(value);
    }

    public static void onUnload(Object value) {
        EVENTS.add(value);
    }

    public static void onRender(Object value) {
        EVENTS.add(value);
    }

    public static void onPlayer(Object value) {
        EVENTS.add(value);
    }

    public static void onWorld(Object value) {
        EVENTS.add(value);
    }

    public static void onChunk(Object value) {
        EVENTS.add(value);
    }

    public static void onEntity(Object value) {
        EVENTS.add(value);
    }

    public static void onBlock(Object value) {
        EVENTS.add(value);
    }

    public static void onSave(Object value) {
        EVENTS.add(value);
    }

    public static void onReload(Object value) {
        EVENTS.add(value);
    }

    public static void onEvent(Object value) {
        EVENTS.add(value);
    }

    public static void addListener(Object value) {
        EVENTS.add(value);
    }

    public static void removeListener(Object value) {
        EVENTS.add(value);
    }

    public static void publish(Object value) {
        EVENTS.add(value);
    }

    public static void dispatch(Object value) {
        EVENTS.add(value);
    }

    public static void flush(Object value) {
        EVENTS.add(value);
    }

    public static void attachLayers(Object value) {
        EVENTS.add(value);
    }

    public static void attachFooter(Object value) {
        EVENTS.add(value);
    }

    public static void attachHeader(Object value) {
        EVENTS.add(value);
    }

    public static void onMouseMove(Object value) {
        EVENTS.add(value);
    }

    public static void onKeyDown(Object value) {
        EVENTS.add(value);
    }

    public static void onDrag(Object value) {
        EVENTS.add(value);
    }

    public static void onPaint(Object value) {
        EVENTS.add(value);
    }

    public static void registerListener(Object value) {
        EVENTS.add(value);
    }

    public static void registerTicker(Object value) {
        EVENTS.add(value);
    }

    public static void registerBlock(Object value) {
        EVENTS.add(value);
    }

    public static void registerItem(Object value) {
        EVENTS.add(value);
    }

    public static void registerMob(Object value) {
        EVENTS.add(value);
    }

    public static void registerSpawn(Object value) {
        EVENTS.add(value);
    }

    public static void registerTrigger(Object value) {
        EVENTS.add(value);
    }

    public static void registerPath(Object value) {
        EVENTS.add(value);
    }

    public static void registerMenu(Object value) {
        EVENTS.add(value);
    }

    public static void bindInput(Object value) {
        EVENTS.add(value);
    }

    public static void bindRender(Object value) {
        EVENTS.add(value);
    }

    public static void bindEvents(Object value) {
        EVENTS.add(value);
    }

    public static void bindWorld(Object value) {
        EVENTS.add(value);
    }

    public static void bindEntities(Object value) {
        EVENTS.add(value);
    }

    public static void bindScreen(Object value) {
        EVENTS.add(value);
    }

    public static void bindOverlay(Object value) {
        EVENTS.add(value);
    }

    public static void bindHud(Object value) {
        EVENTS.add(value);
    }

    public static void bindSound(Object value) {
        EVENTS.add(value);
    }

    public static void include(Object value) {
        EVENTS.add(value);
    }

    public static void wire(Object value) {
        EVENTS.add(value);
    }

    public static void listenAll(Object value) {
        EVENTS.add(value);
    }

    public static void watchAll(Object value) {
        EVENTS.add(value);
    }

    public static void bindAudio(Object value) {
        EVENTS.add(value);
    }

    public static void bindChat(Object value) {
        EVENTS.add(value);
    }

    public static void bindNet(Object value) {
        EVENTS.add(value);
    }

    public static void bindUi(Object value) {
        EVENTS.add(value);
    }

    public static void attachBase(Object value) {
        EVENTS.add(value);
    }

    public static void attachOutline(Object value) {
        EVENTS.add(value);
    }

    public static void attachShading(Object value) {
        EVENTS.add(value);
    }

    public static void attachAnimations(Object value) {
        EVENTS.add(value);
    }

    public static void attachDecorations(Object value) {
        EVENTS.add(value);
    }

    public static void addOceanCarvers(Object value) {
        EVENTS.add(value);
    }

    public static void addStructures(Object value) {
        EVENTS.add(value);
    }

    public static void addLakes(Object value) {
        EVENTS.add(value);
    }

    public static void addIcebergs(Object value) {
        EVENTS.add(value);
    }

    public static void addMonsterRooms(Object value) {
        EVENTS.add(value);
    }

    public static void addBlueIce(Object value) {
        EVENTS.add(value);
    }

    public static void addStoneVariants(Object value) {
        EVENTS.add(value);
    }

    public static void addOres(Object value) {
        EVENTS.add(value);
    }

    public static void addSedimentDisks(Object value) {
        EVENTS.add(value);
    }

    public static void addScatteredOakTrees(Object value) {
        EVENTS.add(value);
    }

    public static void addDefaultFlowers(Object value) {
        EVENTS.add(value);
    }

    public static void addSparseGrass(Object value) {
        EVENTS.add(value);
    }

    public static void addMushrooms(Object value) {
        EVENTS.add(value);
    }

    public static void addReedsAndPumpkins(Object value) {
        EVENTS.add(value);
    }

    public static void addSprings(Object value) {
        EVENTS.add(value);
    }

    public static void addFreezeTopLayer(Object value) {
        EVENTS.add(value);
    }

    public static void listen1(Object value) {
        EVENTS.add(value);
    }

    public static void listen2(Object value) {
        EVENTS.add(value);
    }

    public static void listen3(Object value) {
        EVENTS.add(value);
    }

    public static void listen4(Object value) {
        EVENTS.add(value);
    }

    public static void listen5(Object value) {
        EVENTS.add(value);
    }

    public static void listen6(Object value) {
        EVENTS.add(value);
    }

    public static void listen7(Object value) {
        EVENTS.add(value);
    }

    public static void listen8(Object value) {
        EVENTS.add(value);
    }

    public static void listen9(Object value) {
        EVENTS.add(value);
    }

    public static void listen10(Object value) {
        EVENTS.add(value);
    }

    public static void listen11(Object value) {
        EVENTS.add(value);
    }

    public static void listen12(Object value) {
        EVENTS.add(value);
    }

    public static void listen13(Object value) {
        EVENTS.add(value);
    }

    public static void listen14(Object value) {
        EVENTS.add(value);
    }

    public static void listen15(Object value) {
        EVENTS.add(value);
    }

    public static void listen16(Object value) {
        EVENTS.add(value);
    }

    public static void registerCarvers(Object value) {
        EVENTS.add(value);
    }

    public static void registerLakes(Object value) {
        EVENTS.add(value);
    }

    public static void registerDungeons(Object value) {
        EVENTS.add(value);
    }

    public static void registerMineables(Object value) {
        EVENTS.add(value);
    }

    public static void registerOres(Object value) {
        EVENTS.add(value);
    }

    public static void registerDisks(Object value) {
        EVENTS.add(value);
    }

    public static void registerTrees(Object value) {
        EVENTS.add(value);
    }

    public static void registerFlowers(Object value) {
        EVENTS.add(value);
    }

    public static void registerGrass(Object value) {
        EVENTS.add(value);
    }

    public static void registerMushrooms(Object value) {
        EVENTS.add(value);
    }

    public static void registerVegetation(Object value) {
        EVENTS.add(value);
    }

    public static void registerSprings(Object value) {
        EVENTS.add(value);
    }

    public static void registerTopLayer(Object value) {
        EVENTS.add(value);
    }
}
