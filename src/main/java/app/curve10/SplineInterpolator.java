package app.curve10;

import java.util.ArrayList;
import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve15.RenderTask;

/**
 * Settings and calls of the shared walk. A walk reads the settings to cut the shared table into
 * segments and hands each segment, point or value it finds to one of the calls; every call
 * delivers what it got to the task among its arguments, or to the current task when none is
 * given.
 */
public class SplineInterpolator {

    /**
     * Choices of the walk (which value a segment takes, how segments are cut, ...). Each walk
     * compares them with constants of its own enums, so they hold any of them; unset they are null.
     */
    public static Object _kind, _mode, a, adjust, alignment, anchor, anchorMode, ANIMATION_MODE,
        averaging, bandMode, blend, blending, blendMode, bound, boundMode, certainty, choice,
        cmode, current, currentMode, curveMode, curveType, cutOffMode, depthMode, direction,
        DISPOSE_MODE, edgeMode, EMIT_SLICE, endpoint, envelope, fill, fillMode, filter, fitMode,
        flags, generation, heightMode, i, indexMode, init, interpolation, interpolationMode, kind,
        layer, lengthMode, level, levelMode, lineMode, location, matchPhase, matrix, mixing, mode,
        MODE, myMode, number, offsetMode, options, order, phase, pick, pickMode, placement,
        playbackMode, pointMode, positionMode, rangeMode, REDUCE_VALUE, rendererMode, rounding,
        SAMPLE_MODE, sampleMode, sampling, sBlendMode, scaleMode, scheme, searchMode, seekMode,
        selection, SLICE_MODE, sMode, smoothing, SMOOTHING, SPECVARIANCE, SPLINE_BLEND,
        SPLINE_MODE, splineMethod, splineType, stage, stepMode, stepPosition, strategy, style,
        surfaceMode, sweep, type, VALUE_MODE, valueMode, valueSelection, variant;

    /**
     * Width of the walk's segments, under each name a walk reads it by; zero hands the whole
     * table on in one call.
     */
    public static double _scale, amount, angle, ANIMATION_TOLERANCE, avePower, axis,
        axisSeparation, back, balance, base, beam, closingPct, curvex, cutoff, cutOff, delay,
        delta, denominator, DEPLOYMENT_OFF, depth, distance, DISTANCE, elapsed, epsilon, EPSILON,
        evaluate, factor, fix, floor, height, integrationMethod, interval, kStart, lastRx_screen,
        length, limit, marker, mergeElevation, mjd, next, offset, parameters, part, position, posY,
        progress, prominence, radius, range, rate, roundness, sampleCount, scale, SCALE,
        scaleInWorld, shift, SLICE_FACTOR, slotHeight, slow, sonicPrecision, source, spacing, span,
        SPECVERSION, speed, SPLINE_SCALE, sPowers, start, step, threshold, time, timeSpan,
        tolerance, TOLERANCE, value, width, windowSize, ZERO_THRESHOLD;

    /** The shared table, for the walks that read it from here. */
    public static double[] values = TableLookup.values;

    public SplineInterpolator() {
    }

    /**
     * Sets the width of the walk's segments under every name it is read by.
     */
    public static void setTolerance(double setting) {
        _scale = amount = angle = ANIMATION_TOLERANCE = avePower = axis = axisSeparation = back =
            balance = base = beam = closingPct = curvex = cutoff = cutOff = delay = delta =
            denominator = DEPLOYMENT_OFF = depth = distance = DISTANCE = elapsed = epsilon =
            EPSILON = evaluate = factor = fix = floor = height = integrationMethod = interval =
            kStart = lastRx_screen = length = limit = marker = mergeElevation = mjd = next =
            offset = parameters = part = position = posY = progress = prominence = radius = range =
            rate = roundness = sampleCount = scale = SCALE = scaleInWorld = shift = SLICE_FACTOR =
            slotHeight = slow = sonicPrecision = source = spacing = span = SPECVERSION = speed =
            SPLINE_SCALE = sPowers = start = step = threshold = time = timeSpan = tolerance =
            TOLERANCE = value = width = windowSize = ZERO_THRESHOLD = setting;
        TableLookup.tolerance = setting;
    }

    /**
     * Walks the shared table for the given task; this interpolator walks it whole, handing itself
     * to {@link #create}. Subclasses cut it into segments.
     *
     * @param task the task that receives what the walk finds
     * @param fitter the fitter that asked for the walk
     */
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        create(this, task);
    }

    /** Number of entries of the shared table: the walk's upper bound. */
    public static int getBufferLimit() {
        return RenderTask.getBufferLimit();
    }

    /** The task that takes what is handed on without naming a task. */
    public static RenderTask current() {
        return RenderTask.current();
    }

    /**
     * Delivers the arguments of a call to the first task among them, or to the current task when
     * there is none; the task keeps the call's name with all its other arguments.
     */
    private static void hand(String call, Object[] args) {
        if (args == null) {
            args = new Object[] {null};
        }
        RenderTask task = null;
        List<Object> carried = new ArrayList<>();
        for (Object arg : args) {
            if (task == null && arg instanceof RenderTask) {
                task = (RenderTask) arg;
            } else {
                carried.add(arg);
            }
        }
        (task != null ? task : RenderTask.current()).receive(call, carried);
    }

    // The calls the walks hand their segments, points and values to.

    public static void abort(Object... args) { hand("abort", args); }
    public static void add(Object... args) { hand("add", args); }
    public static void addControlPoint(Object... args) { hand("addControlPoint", args); }
    public static void addLevel(Object... args) { hand("addLevel", args); }
    public static void addMappings(Object... args) { hand("addMappings", args); }
    public static void addPoint(Object... args) { hand("addPoint", args); }
    public static void addRange(Object... args) { hand("addRange", args); }
    public static void addSample(Object... args) { hand("addSample", args); }
    public static void addSamples(Object... args) { hand("addSamples", args); }
    public static void addSegment(Object... args) { hand("addSegment", args); }
    public static void addSpan(Object... args) { hand("addSpan", args); }
    public static void addValue(Object... args) { hand("addValue", args); }
    public static void advance(Object... args) { hand("advance", args); }
    public static void animate(Object... args) { hand("animate", args); }
    public static void append(Object... args) { hand("append", args); }
    public static void appendValue(Object... args) { hand("appendValue", args); }
    public static void apply(Object... args) { hand("apply", args); }
    public static void applyAll(Object... args) { hand("applyAll", args); }
    public static void applyAt(Object... args) { hand("applyAt", args); }
    public static void applyBound(Object... args) { hand("applyBound", args); }
    public static void applyConstant(Object... args) { hand("applyConstant", args); }
    public static void applyDefault(Object... args) { hand("applyDefault", args); }
    public static void applyDirect(Object... args) { hand("applyDirect", args); }
    public static void applyEntry(Object... args) { hand("applyEntry", args); }
    public static void applyGlobal(Object... args) { hand("applyGlobal", args); }
    public static void applyImmediate(Object... args) { hand("applyImmediate", args); }
    public static void applyInterpolation(Object... args) { hand("applyInterpolation", args); }
    public static void applyLevel(Object... args) { hand("applyLevel", args); }
    public static void applyPoint(Object... args) { hand("applyPoint", args); }
    public static void applyRange(Object... args) { hand("applyRange", args); }
    public static void applySample(Object... args) { hand("applySample", args); }
    public static void applySegment(Object... args) { hand("applySegment", args); }
    public static void applySingle(Object... args) { hand("applySingle", args); }
    public static void applySpan(Object... args) { hand("applySpan", args); }
    public static void applySpline(Object... args) { hand("applySpline", args); }
    public static void applyTo(Object... args) { hand("applyTo", args); }
    public static void applyUniform(Object... args) { hand("applyUniform", args); }
    public static void applyUnscaled(Object... args) { hand("applyUnscaled", args); }
    public static void applyValue(Object... args) { hand("applyValue", args); }
    public static void assign(Object... args) { hand("assign", args); }
    public static void attach(Object... args) { hand("attach", args); }
    public static void average(Object... args) { hand("average", args); }
    public static void begin(Object... args) { hand("begin", args); }
    public static void bind(Object... args) { hand("bind", args); }
    public static void bindEntity(Object... args) { hand("bindEntity", args); }
    public static void blend(Object... args) { hand("blend", args); }
    public static void build(Object... args) { hand("build", args); }
    public static void buildFallback(Object... args) { hand("buildFallback", args); }
    public static void bypass(Object... args) { hand("bypass", args); }
    public static void call(Object... args) { hand("call", args); }
    public static void checkpoint(Object... args) { hand("checkpoint", args); }
    public static void classify(Object... args) { hand("classify", args); }
    public static void collect(Object... args) { hand("collect", args); }
    public static void commit(Object... args) { hand("commit", args); }
    public static void complete(Object... args) { hand("complete", args); }
    public static void compute(Object... args) { hand("compute", args); }
    public static void computeAcuteTriangle(Object... args) { hand("computeAcuteTriangle", args); }
    public static void configure(Object... args) { hand("configure", args); }
    public static void configureBuffer(Object... args) { hand("configureBuffer", args); }
    public static void construct(Object... args) { hand("construct", args); }
    public static void constructSingle(Object... args) { hand("constructSingle", args); }
    public static void copy(Object... args) { hand("copy", args); }
    public static void create(Object... args) { hand("create", args); }
    public static void create1Interpolator(Object... args) { hand("create1Interpolator", args); }
    public static void create2(Object... args) { hand("create2", args); }
    public static void createAll(Object... args) { hand("createAll", args); }
    public static void createAt(Object... args) { hand("createAt", args); }
    public static void createAt0(Object... args) { hand("createAt0", args); }
    public static void createBetween(Object... args) { hand("createBetween", args); }
    public static void createConstant(Object... args) { hand("createConstant", args); }
    public static void createDefault(Object... args) { hand("createDefault", args); }
    public static void createDirect(Object... args) { hand("createDirect", args); }
    public static void createExact(Object... args) { hand("createExact", args); }
    public static void createFallback(Object... args) { hand("createFallback", args); }
    public static void createFixed(Object... args) { hand("createFixed", args); }
    public static void createFlat(Object... args) { hand("createFlat", args); }
    public static void createFlatSpline(Object... args) { hand("createFlatSpline", args); }
    public static void createFor(Object... args) { hand("createFor", args); }
    public static void createForRange(Object... args) { hand("createForRange", args); }
    public static void createForTarget(Object... args) { hand("createForTarget", args); }
    public static void createFrom(Object... args) { hand("createFrom", args); }
    public static void createLevel(Object... args) { hand("createLevel", args); }
    public static void createLine(Object... args) { hand("createLine", args); }
    public static void createMarker(Object... args) { hand("createMarker", args); }
    public static void createPoint(Object... args) { hand("createPoint", args); }
    public static void createRange(Object... args) { hand("createRange", args); }
    public static void createSample(Object... args) { hand("createSample", args); }
    public static void createSegment(Object... args) { hand("createSegment", args); }
    public static void createSimple(Object... args) { hand("createSimple", args); }
    public static void createSingle(Object... args) { hand("createSingle", args); }
    public static void createSpan(Object... args) { hand("createSpan", args); }
    public static void createSpline(Object... args) { hand("createSpline", args); }
    public static void createTo(Object... args) { hand("createTo", args); }
    public static void createUnscaled(Object... args) { hand("createUnscaled", args); }
    public static void createValue(Object... args) { hand("createValue", args); }
    public static void createVector(Object... args) { hand("createVector", args); }
    public static void cycle(Object... args) { hand("cycle", args); }
    public static void defer(Object... args) { hand("defer", args); }
    public static void dispatch(Object... args) { hand("dispatch", args); }
    public static void do_emit(Object... args) { hand("do_emit", args); }
    public static void draw(Object... args) { hand("draw", args); }
    public static void drawAll(Object... args) { hand("drawAll", args); }
    public static void drawAt(Object... args) { hand("drawAt", args); }
    public static void drawBand(Object... args) { hand("drawBand", args); }
    public static void drawColor(Object... args) { hand("drawColor", args); }
    public static void drawDefault(Object... args) { hand("drawDefault", args); }
    public static void drawDirect(Object... args) { hand("drawDirect", args); }
    public static void drawEntry(Object... args) { hand("drawEntry", args); }
    public static void drawFallback(Object... args) { hand("drawFallback", args); }
    public static void drawFlat(Object... args) { hand("drawFlat", args); }
    public static void drawFull(Object... args) { hand("drawFull", args); }
    public static void drawIdle(Object... args) { hand("drawIdle", args); }
    public static void drawItem(Object... args) { hand("drawItem", args); }
    public static void drawLevel(Object... args) { hand("drawLevel", args); }
    public static void drawLine(Object... args) { hand("drawLine", args); }
    public static void drawList(Object... args) { hand("drawList", args); }
    public static void drawMarker(Object... args) { hand("drawMarker", args); }
    public static void drawNode(Object... args) { hand("drawNode", args); }
    public static void drawOverlay(Object... args) { hand("drawOverlay", args); }
    public static void drawPlain(Object... args) { hand("drawPlain", args); }
    public static void drawPoint(Object... args) { hand("drawPoint", args); }
    public static void drawPoints(Object... args) { hand("drawPoints", args); }
    public static void drawRange(Object... args) { hand("drawRange", args); }
    public static void drawRun(Object... args) { hand("drawRun", args); }
    public static void drawSampler(Object... args) { hand("drawSampler", args); }
    public static void drawSegment(Object... args) { hand("drawSegment", args); }
    public static void drawSelection(Object... args) { hand("drawSelection", args); }
    public static void drawSingle(Object... args) { hand("drawSingle", args); }
    public static void drawSpan(Object... args) { hand("drawSpan", args); }
    public static void drawStatic(Object... args) { hand("drawStatic", args); }
    public static void drawValue(Object... args) { hand("drawValue", args); }
    public static void drift(Object... args) { hand("drift", args); }
    public static void dup(Object... args) { hand("dup", args); }
    public static void emit(Object... args) { hand("emit", args); }
    public static void emitAll(Object... args) { hand("emitAll", args); }
    public static void emitAt(Object... args) { hand("emitAt", args); }
    public static void emitBaseline(Object... args) { hand("emitBaseline", args); }
    public static void emitBlock(Object... args) { hand("emitBlock", args); }
    public static void emitBounds(Object... args) { hand("emitBounds", args); }
    public static void emitBuffer(Object... args) { hand("emitBuffer", args); }
    public static void emitConstant(Object... args) { hand("emitConstant", args); }
    public static void emitCurrent(Object... args) { hand("emitCurrent", args); }
    public static void emitCurve(Object... args) { hand("emitCurve", args); }
    public static void emitCustomSplinePath(Object... args) { hand("emitCustomSplinePath", args); }
    public static void emitDebugSegment(Object... args) { hand("emitDebugSegment", args); }
    public static void emitDefault(Object... args) { hand("emitDefault", args); }
    public static void emitDirect(Object... args) { hand("emitDirect", args); }
    public static void emitEdge(Object... args) { hand("emitEdge", args); }
    public static void emitEmpty(Object... args) { hand("emitEmpty", args); }
    public static void emitEnabled(Object... args) { hand("emitEnabled", args); }
    public static void emitFlag(Object... args) { hand("emitFlag", args); }
    public static void emitFlash(Object... args) { hand("emitFlash", args); }
    public static void emitFlat(Object... args) { hand("emitFlat", args); }
    public static void emitGlyph(Object... args) { hand("emitGlyph", args); }
    public static void emitGoal(Object... args) { hand("emitGoal", args); }
    public static void emitIdle(Object... args) { hand("emitIdle", args); }
    public static void emitIndex(Object... args) { hand("emitIndex", args); }
    public static void emitInterpolated(Object... args) { hand("emitInterpolated", args); }
    public static void emitItem(Object... args) { hand("emitItem", args); }
    public static void emitLevel(Object... args) { hand("emitLevel", args); }
    public static void emitLine(Object... args) { hand("emitLine", args); }
    public static void emitMiddle(Object... args) { hand("emitMiddle", args); }
    public static void emitModel(Object... args) { hand("emitModel", args); }
    public static void emitPixel(Object... args) { hand("emitPixel", args); }
    public static void emitPoint(Object... args) { hand("emitPoint", args); }
    public static void emitRange(Object... args) { hand("emitRange", args); }
    public static void emitRaw(Object... args) { hand("emitRaw", args); }
    public static void emitRefresh(Object... args) { hand("emitRefresh", args); }
    public static void emitRow(Object... args) { hand("emitRow", args); }
    public static void emitSample(Object... args) { hand("emitSample", args); }
    public static void emitSamples(Object... args) { hand("emitSamples", args); }
    public static void emitSection(Object... args) { hand("emitSection", args); }
    public static void emitSegment(Object... args) { hand("emitSegment", args); }
    public static void emitShared(Object... args) { hand("emitShared", args); }
    public static void emitSingle(Object... args) { hand("emitSingle", args); }
    public static void emitSpan(Object... args) { hand("emitSpan", args); }
    public static void emitState(Object... args) { hand("emitState", args); }
    public static void emitTail(Object... args) { hand("emitTail", args); }
    public static void emitTarget(Object... args) { hand("emitTarget", args); }
    public static void emitUniform(Object... args) { hand("emitUniform", args); }
    public static void emitUnsampled(Object... args) { hand("emitUnsampled", args); }
    public static void emitUnstepped(Object... args) { hand("emitUnstepped", args); }
    public static void emitValue(Object... args) { hand("emitValue", args); }
    public static void emitVertical(Object... args) { hand("emitVertical", args); }
    public static void emitWhole(Object... args) { hand("emitWhole", args); }
    public static void emplace(Object... args) { hand("emplace", args); }
    public static void emplaceAll(Object... args) { hand("emplaceAll", args); }
    public static void emplaceAt(Object... args) { hand("emplaceAt", args); }
    public static void enqueue(Object... args) { hand("enqueue", args); }
    public static void ensureInit(Object... args) { hand("ensureInit", args); }
    public static void ensureInitialized(Object... args) { hand("ensureInitialized", args); }
    public static void evaluate(Object... args) { hand("evaluate", args); }
    public static void evaluateAt(Object... args) { hand("evaluateAt", args); }
    public static void evaluateRange(Object... args) { hand("evaluateRange", args); }
    public static void evaluateSpline(Object... args) { hand("evaluateSpline", args); }
    public static void fallback(Object... args) { hand("fallback", args); }
    public static void fill(Object... args) { hand("fill", args); }
    public static void fillAll(Object... args) { hand("fillAll", args); }
    public static void fillAt(Object... args) { hand("fillAt", args); }
    public static void fillConstant(Object... args) { hand("fillConstant", args); }
    public static void fillDefault(Object... args) { hand("fillDefault", args); }
    public static void fillFlat(Object... args) { hand("fillFlat", args); }
    public static void fillLevel(Object... args) { hand("fillLevel", args); }
    public static void fillPoint(Object... args) { hand("fillPoint", args); }
    public static void fillRange(Object... args) { hand("fillRange", args); }
    public static void fillRoot(Object... args) { hand("fillRoot", args); }
    public static void fillSegment(Object... args) { hand("fillSegment", args); }
    public static void fillShared(Object... args) { hand("fillShared", args); }
    public static void fillSingle(Object... args) { hand("fillSingle", args); }
    public static void fillSpan(Object... args) { hand("fillSpan", args); }
    public static void fillTarget(Object... args) { hand("fillTarget", args); }
    public static void fillUniform(Object... args) { hand("fillUniform", args); }
    public static void fillValue(Object... args) { hand("fillValue", args); }
    public static void finish(Object... args) { hand("finish", args); }
    public static void finished(Object... args) { hand("finished", args); }
    public static void fit(Object... args) { hand("fit", args); }
    public static void fit3(Object... args) { hand("fit3", args); }
    public static void fitAll(Object... args) { hand("fitAll", args); }
    public static void fitPoint(Object... args) { hand("fitPoint", args); }
    public static void fitRange(Object... args) { hand("fitRange", args); }
    public static void fitSegment(Object... args) { hand("fitSegment", args); }
    public static void fitSingle(Object... args) { hand("fitSingle", args); }
    public static void fitUnscaled(Object... args) { hand("fitUnscaled", args); }
    public static void fitValue(Object... args) { hand("fitValue", args); }
    public static void flattenDefault(Object... args) { hand("flattenDefault", args); }
    public static void flush(Object... args) { hand("flush", args); }
    public static void flushOut(Object... args) { hand("flushOut", args); }
    public static void forward(Object... args) { hand("forward", args); }
    public static void getScale(Object... args) { hand("getScale", args); }
    public static void getVal(Object... args) { hand("getVal", args); }
    public static void handle(Object... args) { hand("handle", args); }
    public static void handleIdle(Object... args) { hand("handleIdle", args); }
    public static void handleRecord(Object... args) { hand("handleRecord", args); }
    public static void handleTask(Object... args) { hand("handleTask", args); }
    public static void handleUnset(Object... args) { hand("handleUnset", args); }
    public static void handleZeroStep(Object... args) { hand("handleZeroStep", args); }
    public static void init(Object... args) { hand("init", args); }
    public static void initialize(Object... args) { hand("initialize", args); }
    public static void insert(Object... args) { hand("insert", args); }
    public static void insertCurve(Object... args) { hand("insertCurve", args); }
    public static void integrateDirect(Object... args) { hand("integrateDirect", args); }
    public static void interpolate(Object... args) { hand("interpolate", args); }
    public static void interpolateAll(Object... args) { hand("interpolateAll", args); }
    public static void interpolateAt(Object... args) { hand("interpolateAt", args); }
    public static void interpolateDirect(Object... args) { hand("interpolateDirect", args); }
    public static void interpolateMonotonic(Object... args) { hand("interpolateMonotonic", args); }
    public static void interpolatePoint(Object... args) { hand("interpolatePoint", args); }
    public static void interpolateRange(Object... args) { hand("interpolateRange", args); }
    public static void interruptHandler(Object... args) { hand("interruptHandler", args); }
    public static void isDifferent(Object... args) { hand("isDifferent", args); }
    public static void isEmpty(Object... args) { hand("isEmpty", args); }
    public static void latticeRender(Object... args) { hand("latticeRender", args); }
    public static void layout(Object... args) { hand("layout", args); }
    public static void limitFor(Object... args) { hand("limitFor", args); }
    public static void linearInterpolation(Object... args) { hand("linearInterpolation", args); }
    public static void load(Object... args) { hand("load", args); }
    public static void locateAt(Object... args) { hand("locateAt", args); }
    public static void locateRange(Object... args) { hand("locateRange", args); }
    public static void lookupValues(Object... args) { hand("lookupValues", args); }
    public static void makeCurveFitter(Object... args) { hand("makeCurveFitter", args); }
    public static void mark(Object... args) { hand("mark", args); }
    public static void markRange(Object... args) { hand("markRange", args); }
    public static void markValue(Object... args) { hand("markValue", args); }
    public static void matchSegment(Object... args) { hand("matchSegment", args); }
    public static void minimize(Object... args) { hand("minimize", args); }
    public static void minY(Object... args) { hand("minY", args); }
    public static void neighbors(Object... args) { hand("neighbors", args); }
    public static void newAnimation(Object... args) { hand("newAnimation", args); }
    public static void next(Object... args) { hand("next", args); }
    public static void overwrite(Object... args) { hand("overwrite", args); }
    public static void overwriteCopy(Object... args) { hand("overwriteCopy", args); }
    public static void partitionValues(Object... args) { hand("partitionValues", args); }
    public static void passThrough(Object... args) { hand("passThrough", args); }
    public static void place(Object... args) { hand("place", args); }
    public static void placeAll(Object... args) { hand("placeAll", args); }
    public static void placeAt(Object... args) { hand("placeAt", args); }
    public static void placeFlat(Object... args) { hand("placeFlat", args); }
    public static void placeRange(Object... args) { hand("placeRange", args); }
    public static void plot(Object... args) { hand("plot", args); }
    public static void plotAll(Object... args) { hand("plotAll", args); }
    public static void plotAt(Object... args) { hand("plotAt", args); }
    public static void plotExpectedValue(Object... args) { hand("plotExpectedValue", args); }
    public static void plotLevel(Object... args) { hand("plotLevel", args); }
    public static void plotLine(Object... args) { hand("plotLine", args); }
    public static void plotPoint(Object... args) { hand("plotPoint", args); }
    public static void plotRange(Object... args) { hand("plotRange", args); }
    public static void plotSegment(Object... args) { hand("plotSegment", args); }
    public static void plotSingle(Object... args) { hand("plotSingle", args); }
    public static void plotValue(Object... args) { hand("plotValue", args); }
    public static void point(Object... args) { hand("point", args); }
    public static void post(Object... args) { hand("post", args); }
    public static void prepare(Object... args) { hand("prepare", args); }
    public static void process(Object... args) { hand("process", args); }
    public static void processAll(Object... args) { hand("processAll", args); }
    public static void processBlock(Object... args) { hand("processBlock", args); }
    public static void processDirect(Object... args) { hand("processDirect", args); }
    public static void processExact(Object... args) { hand("processExact", args); }
    public static void processPoint(Object... args) { hand("processPoint", args); }
    public static void processRange(Object... args) { hand("processRange", args); }
    public static void processSingle(Object... args) { hand("processSingle", args); }
    public static void processValue(Object... args) { hand("processValue", args); }
    public static void processWhole(Object... args) { hand("processWhole", args); }
    public static void pushBounds(Object... args) { hand("pushBounds", args); }
    public static void pushLevel(Object... args) { hand("pushLevel", args); }
    public static void pushResult(Object... args) { hand("pushResult", args); }
    public static void rasterize(Object... args) { hand("rasterize", args); }
    public static void rasterizeOnDemand(Object... args) { hand("rasterizeOnDemand", args); }
    public static void rasterizeValue(Object... args) { hand("rasterizeValue", args); }
    public static void record(Object... args) { hand("record", args); }
    public static void recordAt(Object... args) { hand("recordAt", args); }
    public static void recordPoint(Object... args) { hand("recordPoint", args); }
    public static void recordRange(Object... args) { hand("recordRange", args); }
    public static void recordSingle(Object... args) { hand("recordSingle", args); }
    public static void recordValue(Object... args) { hand("recordValue", args); }
    public static void register(Object... args) { hand("register", args); }
    public static void registerConstant(Object... args) { hand("registerConstant", args); }
    public static void remapPalette(Object... args) { hand("remapPalette", args); }
    public static void render(Object... args) { hand("render", args); }
    public static void renderAll(Object... args) { hand("renderAll", args); }
    public static void renderAt(Object... args) { hand("renderAt", args); }
    public static void renderBlock(Object... args) { hand("renderBlock", args); }
    public static void renderConstant(Object... args) { hand("renderConstant", args); }
    public static void renderDefault(Object... args) { hand("renderDefault", args); }
    public static void renderDirect(Object... args) { hand("renderDirect", args); }
    public static void renderEmpty(Object... args) { hand("renderEmpty", args); }
    public static void renderFallback(Object... args) { hand("renderFallback", args); }
    public static void renderField(Object... args) { hand("renderField", args); }
    public static void renderFlat(Object... args) { hand("renderFlat", args); }
    public static void renderGap(Object... args) { hand("renderGap", args); }
    public static void renderIdle(Object... args) { hand("renderIdle", args); }
    public static void renderLevel(Object... args) { hand("renderLevel", args); }
    public static void renderLine(Object... args) { hand("renderLine", args); }
    public static void renderLoop(Object... args) { hand("renderLoop", args); }
    public static void renderModel(Object... args) { hand("renderModel", args); }
    public static void renderPacket(Object... args) { hand("renderPacket", args); }
    public static void renderPanel(Object... args) { hand("renderPanel", args); }
    public static void renderParticle(Object... args) { hand("renderParticle", args); }
    public static void renderPoint(Object... args) { hand("renderPoint", args); }
    public static void renderRange(Object... args) { hand("renderRange", args); }
    public static void renderSample(Object... args) { hand("renderSample", args); }
    public static void renderSegment(Object... args) { hand("renderSegment", args); }
    public static void renderShape(Object... args) { hand("renderShape", args); }
    public static void renderSingle(Object... args) { hand("renderSingle", args); }
    public static void renderSpan(Object... args) { hand("renderSpan", args); }
    public static void renderTarget(Object... args) { hand("renderTarget", args); }
    public static void renderValue(Object... args) { hand("renderValue", args); }
    public static void renderWhole(Object... args) { hand("renderWhole", args); }
    public static void report(Object... args) { hand("report", args); }
    public static void reportAligned(Object... args) { hand("reportAligned", args); }
    public static void reportAll(Object... args) { hand("reportAll", args); }
    public static void reportAt(Object... args) { hand("reportAt", args); }
    public static void reportCopier(Object... args) { hand("reportCopier", args); }
    public static void reportCurrent(Object... args) { hand("reportCurrent", args); }
    public static void reportDefault(Object... args) { hand("reportDefault", args); }
    public static void reportEmpty(Object... args) { hand("reportEmpty", args); }
    public static void reportError(Object... args) { hand("reportError", args); }
    public static void reportFailure(Object... args) { hand("reportFailure", args); }
    public static void reportFallback(Object... args) { hand("reportFallback", args); }
    public static void reportFill(Object... args) { hand("reportFill", args); }
    public static void reportFlat(Object... args) { hand("reportFlat", args); }
    public static void reportLevel(Object... args) { hand("reportLevel", args); }
    public static void reportOffset(Object... args) { hand("reportOffset", args); }
    public static void reportPanel(Object... args) { hand("reportPanel", args); }
    public static void reportPoint(Object... args) { hand("reportPoint", args); }
    public static void reportRange(Object... args) { hand("reportRange", args); }
    public static void reportRegion(Object... args) { hand("reportRegion", args); }
    public static void reportSample(Object... args) { hand("reportSample", args); }
    public static void reportSegment(Object... args) { hand("reportSegment", args); }
    public static void reportSingle(Object... args) { hand("reportSingle", args); }
    public static void reportSpan(Object... args) { hand("reportSpan", args); }
    public static void reportState(Object... args) { hand("reportState", args); }
    public static void reportTarget(Object... args) { hand("reportTarget", args); }
    public static void reportTask(Object... args) { hand("reportTask", args); }
    public static void reportTo(Object... args) { hand("reportTo", args); }
    public static void reportValue(Object... args) { hand("reportValue", args); }
    public static void resampleWithoutTolerance(Object... args) { hand("resampleWithoutTolerance", args); }
    public static void reset(Object... args) { hand("reset", args); }
    public static void Reset(Object... args) { hand("Reset", args); }
    public static void resetPath(Object... args) { hand("resetPath", args); }
    public static void resetSampler(Object... args) { hand("resetSampler", args); }
    public static void resume(Object... args) { hand("resume", args); }
    public static void run(Object... args) { hand("run", args); }
    public static void runDirect(Object... args) { hand("runDirect", args); }
    public static void sample(Object... args) { hand("sample", args); }
    public static void sampleAll(Object... args) { hand("sampleAll", args); }
    public static void sampleAt(Object... args) { hand("sampleAt", args); }
    public static void sampleDirect(Object... args) { hand("sampleDirect", args); }
    public static void samplePoint(Object... args) { hand("samplePoint", args); }
    public static void sampleRange(Object... args) { hand("sampleRange", args); }
    public static void sampleSpan(Object... args) { hand("sampleSpan", args); }
    public static void sampleUntimed(Object... args) { hand("sampleUntimed", args); }
    public static void sampleValue(Object... args) { hand("sampleValue", args); }
    public static void scaleScalars(Object... args) { hand("scaleScalars", args); }
    public static void scanFully(Object... args) { hand("scanFully", args); }
    public static void schedule(Object... args) { hand("schedule", args); }
    public static void searchAll(Object... args) { hand("searchAll", args); }
    public static void searchDirect(Object... args) { hand("searchDirect", args); }
    public static void second(Object... args) { hand("second", args); }
    public static void seed(Object... args) { hand("seed", args); }
    public static void seek(Object... args) { hand("seek", args); }
    public static void seekRange(Object... args) { hand("seekRange", args); }
    public static void seekTo(Object... args) { hand("seekTo", args); }
    public static void set(Object... args) { hand("set", args); }
    public static void setBufferHolder(Object... args) { hand("setBufferHolder", args); }
    public static void setBufferSize(Object... args) { hand("setBufferSize", args); }
    public static void setLevel(Object... args) { hand("setLevel", args); }
    public static void setRange(Object... args) { hand("setRange", args); }
    public static void setResult(Object... args) { hand("setResult", args); }
    public static void setTarget(Object... args) { hand("setTarget", args); }
    public static void setup(Object... args) { hand("setup", args); }
    public static void setUpInterpolation(Object... args) { hand("setUpInterpolation", args); }
    public static void setValue(Object... args) { hand("setValue", args); }
    public static void shift(Object... args) { hand("shift", args); }
    public static void snap(Object... args) { hand("snap", args); }
    public static void solve(Object... args) { hand("solve", args); }
    public static void solveAt(Object... args) { hand("solveAt", args); }
    public static void solveRange(Object... args) { hand("solveRange", args); }
    public static void sort(Object... args) { hand("sort", args); }
    public static void span(Object... args) { hand("span", args); }
    public static void split(Object... args) { hand("split", args); }
    public static void spread(Object... args) { hand("spread", args); }
    public static void spreadFrom(Object... args) { hand("spreadFrom", args); }
    public static void start(Object... args) { hand("start", args); }
    public static void start_(Object... args) { hand("start_", args); }
    public static void startEmitting(Object... args) { hand("startEmitting", args); }
    public static void store(Object... args) { hand("store", args); }
    public static void storeFrame(Object... args) { hand("storeFrame", args); }
    public static void storeValue(Object... args) { hand("storeValue", args); }
    public static void strokeDirect(Object... args) { hand("strokeDirect", args); }
    public static void strokeRange(Object... args) { hand("strokeRange", args); }
    public static void strokeValue(Object... args) { hand("strokeValue", args); }
    public static void submit(Object... args) { hand("submit", args); }
    public static void submitAll(Object... args) { hand("submitAll", args); }
    public static void submitConstant(Object... args) { hand("submitConstant", args); }
    public static void submitEntry(Object... args) { hand("submitEntry", args); }
    public static void submitPoint(Object... args) { hand("submitPoint", args); }
    public static void submitRange(Object... args) { hand("submitRange", args); }
    public static void submitSample(Object... args) { hand("submitSample", args); }
    public static void submitSingle(Object... args) { hand("submitSingle", args); }
    public static void submitTask(Object... args) { hand("submitTask", args); }
    public static void submitValue(Object... args) { hand("submitValue", args); }
    public static void syncReference(Object... args) { hand("syncReference", args); }
    public static void taper(Object... args) { hand("taper", args); }
    public static void target(Object... args) { hand("target", args); }
    public static void trace(Object... args) { hand("trace", args); }
    public static void track(Object... args) { hand("track", args); }
    public static void traverseUnsliced(Object... args) { hand("traverseUnsliced", args); }
    public static void tryDecimated(Object... args) { hand("tryDecimated", args); }
    public static void tryRanged(Object... args) { hand("tryRanged", args); }
    public static void update(Object... args) { hand("update", args); }
    public static void updateBufferSize(Object... args) { hand("updateBufferSize", args); }
    public static void updateConstant(Object... args) { hand("updateConstant", args); }
    public static void updateDynamic(Object... args) { hand("updateDynamic", args); }
    public static void updateRange(Object... args) { hand("updateRange", args); }
    public static void updateSingle(Object... args) { hand("updateSingle", args); }
    public static void updateValue(Object... args) { hand("updateValue", args); }
    public static void write(Object... args) { hand("write", args); }
    public static void writeAll(Object... args) { hand("writeAll", args); }
    public static void writeAt(Object... args) { hand("writeAt", args); }
    public static void writePoint(Object... args) { hand("writePoint", args); }
    public static void writeRange(Object... args) { hand("writeRange", args); }
    public static void writeSample(Object... args) { hand("writeSample", args); }
    public static void writeSegment(Object... args) { hand("writeSegment", args); }
    public static void writeSpan(Object... args) { hand("writeSpan", args); }
    public static void writeValue(Object... args) { hand("writeValue", args); }
}
