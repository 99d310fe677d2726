/*
 * Wires handlers and plugins into this registry, supplies two integer remapping helpers, and lays
 * out items by stepping through TableLookup.values. layoutItems reads the shared static state of
 * SplineInterpolator (scale, mode, kind) to choose each pass's start index and threshold, and
 * whether to call create or createDefault.
 */
package app10;

import lib.base.common.Profiler;
import lib.base.common.state.Mode;
import lib.base.common.state.Phase;
import lib.base.common.math.MathUtil;

import app.PathSmoother;
import app.curve.DecoderConstants;
import app.layout.ValueHolder;

import app.curve3.TableLookup;

import app.curve4.PaintPainter;

import app.curve5.CurveFitter2;

import app.search.CurveRenderer2;

import app.curve10.SplineInterpolator;
import app.curve10.Registry;

import app.curve13.Buffer;

import app.render4.PanelLoader;

import app.curve15.RenderTask;
import app.search3.CurveRenderer;

import app.search4.SegmentSearcher;

import app5.SearchWorker;
import app.curve17.MapResult;

import app.sampling.SampleProcessor;

import app.render7.SegmentRenderer;

import app.curve12.CurveRenderer5;
import app.curve12.CurveFitter3;

public class Context24 extends Registry<DecoderConstants, DecoderConstants, MapResult, MapResult> {

    private static String[] labels;

    static {
        int seed = 0xD91365C5 & 0x7F350FF5;
    }

    public Context24() {
        super(DecoderConstants.class, DecoderConstants.class, MapResult.class, MapResult.class);
    }

    @Override
    public void registerHandlers() {

        new SegmentRenderer(this);

        PanelLoader.registerHandlers(this);

        SampleProcessor.buildPipeline(this);

        CurveFitter3.registerComponents(this);

        register(MapResult.PRIMARY, new PathSmoother(this));
        register(MapResult.SECONDARY, new CurveRenderer2(this));

        bind(DecoderConstants.TILE_PARAM, new CurveRenderer5(this));
        bind(DecoderConstants.PATH_PARAM, new CurveRenderer(this));
        bind(DecoderConstants.SEGMENT_PARAM, new SegmentSearcher(this));
        bind(DecoderConstants.PANEL_PARAM, new PaintPainter(this));
    }

    @Override
    public void attachPlugins(Buffer buffer) {
        int seed = 0x50EAED6F & 0x5C08B9AD;

        // SearchWorker is added on every call, but ValueHolder only when buffer.has reports none
        // present.
        buffer.add(new SearchWorker(buffer));

        if (!buffer.has(ValueHolder.class))
            buffer.add(new ValueHolder(buffer));

        seed &= 0x6EC95FBD;
    }

    /**
     * Piecewise remap: up to 1126 unchanged, 1127 to 8458 plus one, 8459 to 8463 spread two apart
     * from 8470, 8464 to 8573 plus 16, above that plus 17; so 8458 gives 8459, 8461 gives 8474 and
     * 8574 gives 8591.
     */
    public static int advanceIndex(int index) {
        int seed = 0x41D1F76C & 0x8E75577D;
        if (index <= (0x217D & 0x2B7D)) {
            if (index > (0x22C5 ^ 0x3CA)) {
                index += 16;
            } else if (index > (0x37CC ^ 0x16C6)) {
                index = (index - (0x392B & 0x250B)) * (0x205 ^ 0x207) + (0x65b6 & 0x3916);
            } else if (index > (0x837 ^ 0xc51)) {
                index++;
            }
        } else index += 17;
        seed &= 0xBBD9DFCE;

        return index;
    }

    /**
     * The cut-off is 561: 560 stays 560 while 561 becomes 566.
     */
    public static int adjustOffset(int in) {
        int seed = 0xB14A8B15 & 0x7AFF3B57;

        int out = in;

        if (in >= (0x424 ^ 0x615))
            out = in + 5;

        seed &= 0xB7CF7BFF;

        return out;
    }

    @Override
    public void layoutItems(RenderTask task, CurveFitter2 fitter) {
        // While scale is still 0.0, this call only initializes SplineInterpolator and lays out
        // nothing.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.initialize(this, task);
            return;
        }

        // All masks here reduce to 0 or 1: baseY starts at 0, fallback is values[0], and later
        // offsets are one entry.
        int baseY = (0x86f & ~0x286f);
        int limit = RenderTask.getBufferLimit();
        double fallback = TableLookup.values[(0x1C2C & ~0x1C2C)];
        Profiler.begin();

        // walks the table segment by segment until the buffer limit is passed
        while (true) {
            double refinedValue = 0.0;
            double threshold;
            int currentIndex;
            if (SplineInterpolator.mode != Phase.NONE) {
                refinedValue = fallback - SplineInterpolator.scale * 0.001;
                currentIndex = baseY;
                // skip entries that stay below the first table value
                while (currentIndex < limit - (0x110C ^ 0x110D)
                        && TableLookup.values[currentIndex + (0xFFFFA201 ^ 0xFFFFA200)] < fallback)
                    currentIndex++;
                threshold = fallback;
            } else {
                // In Phase.NONE the pass ends at roundIndex(scale) minus one past baseY, never
                // before baseY; if roundIndex gave 3 with baseY 0, currentIndex is 2 and
                // refinedValue is values[2].
                currentIndex = Math.max(baseY, MathUtil.roundIndex(SplineInterpolator.scale) + baseY - (0x2005 & 0x1ac3));
                threshold = TableLookup.values[baseY];
                if (currentIndex < limit)
                    refinedValue = TableLookup.values[currentIndex];
            }

            int nextPoint;
            if (currentIndex >= limit) {
                // Phase.NONE jumps past limit; other modes keep baseY, which then already equals
                // currentIndex at or beyond limit, so the check below ends the loop either way.
                nextPoint = SplineInterpolator.mode == Phase.NONE ? currentIndex + 1 : baseY;
            } else {
                // LOWER keeps the starting threshold, OCEAN_FLOOR takes refinedValue, and any
                // other kind averages them, so 4.0 and 2.0 give 3.0.
                if (SplineInterpolator.kind != Mode.LOWER) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR)
                        threshold = refinedValue;
                    else
                        threshold = 0.5 * (refinedValue + threshold);
                }
                // create runs in Phase.NONE, or in PARTIAL when values[baseY] is below values[0],
                // and the next pass starts after currentIndex; otherwise createDefault runs and
                // baseY advances by one.
                if (SplineInterpolator.mode == Phase.NONE
                        || (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[baseY] < fallback)) {
                    SplineInterpolator.create(task, threshold, baseY, currentIndex);
                    nextPoint = currentIndex + (0x4080 ^ 0x4081);
                } else {
                    SplineInterpolator.createDefault(RenderTask.isEnabled(), threshold, 0.0);
                    nextPoint = baseY + (0x2005 & 0x1ac3);
                }
            }
            baseY = nextPoint;

            // The walk ends once baseY reaches limit; with limit 0 or less it ends after the first
            // pass.
            if (baseY > limit - (0x5203 & 0x141)) return;
        }
    }
}
