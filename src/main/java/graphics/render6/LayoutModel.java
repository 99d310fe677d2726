/*
 * Builds a layout task on BaseTask2, keyed by CacheOwner constants and typed by Range, PanelEvent
 * and Marker. registerHandlers binds handlers to cache keys, sets up one LayoutOwner they share,
 * and attaches a TrackPlayer that maps indices through computeOffset. registerFeature and
 * installPlugin add decoding and interpolation helpers to the feature and buffer they receive.
 * interpolatePath walks the static Samples.values array and, depending on SplineInterpolator's
 * static tolerance, phase and mode, processes windows of samples or seeks to single values.
 */
package graphics.render6;

import lib.common.util.state.Mode;
import lib.common.util.state.Phase;
import lib.common.util.math.MathUtil;
import lib.common.util.Profiler;

import app.LayoutOwner;
import app.layout.ValueHolder;

import app.layout.curve2.ChartLayout;

import curve3.Samples;

import app.curve4.Range;

import curve5.Bounds2;

import app.curve10.SplineInterpolator;
import curve10.BaseTask2;

import app.curve11.Marker;

import app.curve12.TrackSampler;
import app.curve12.RenderView;

import app.render2.FrameDecoder;

import curve13.Buffer3;
import curve13.PanelEvent;

import render4.Brush2;

import app.curve15.RenderTask;
import app.search3.LineLayoutRenderer;

import platform.service.search5.Feature;

import curve18.CurveRenderer3;

import app6.CacheOwner;

import app.curve22.TrackPlayer;

import app.curve23.SplineInterpolator2;
import curve23.CurveReader;

public class LayoutModel extends
        BaseTask2<CacheOwner, Range, PanelEvent, Marker> {

    private static String[] lookupNames;

    /**
     * Passes the class tokens of the four type arguments to the base task, in the same order as
     * the generic parameters.
     */
    public LayoutModel() {
        super(CacheOwner.class,
                Range.class, PanelEvent.class, Marker.class);
    }

    @Override
    public void registerHandlers() {
        // The same owner instance is handed to the layout and line handlers and only then
        // configured, enabled, registered and given the page cache.
        LayoutOwner o12 = new LayoutOwner(this);
        TrackSampler.setupLayout(this);

        this.bind(CacheOwner.LAYOUT_KEY, new ChartLayout(this, o12));

        this.bind(CacheOwner.LINE_KEY, new CurveRenderer3(this, o12));

        this.bind(CacheOwner.CURVE_KEY, new CurveReader(this));

        this.bind(CacheOwner.VIEW_KEY, new RenderView(this));

        o12.configure(CacheOwner.CONFIG_KEY, null);
        o12.enable(CacheOwner.MAIN_KEY);
        o12.register(CacheOwner.RESET_KEY);
        o12.attach(CacheOwner.PAGE_KEY, Brush2.pageListCache);

        // The player receives computeOffset as a method reference, so each index it maps goes
        // through the threshold shifts below.
        new TrackPlayer(this, this::computeOffset).setSource(CacheOwner.TRACK_KEY);

        mark(Marker.INIT_MARKER);

        install(Marker.LAYOUT_MARKER, new LineLayoutRenderer(this));

        mark(Marker.SCROLL_MARKER);

        mark(Marker.END_MARKER);
    }

    // shifts a source index by the fixed amounts added at each threshold
    private int computeOffset(int source) {
        // Example: source 80 passes the 26, 70 and 74 thresholds, giving 80 + 2 + 4 + 1 = 87.
        // Source 10 passes none and comes back unchanged.
        int offset = source;
        if (source >= 26)
            offset += 2;
        if (source >= 70)
            offset += 4;
        if (source >= 74)
            offset++;
        if (source >= 143)
            offset += 3;
        if (source >= 185)
            offset++;
        if (source >= 263)
            offset += 7;
        if (source >= 301)
            offset += 33;
        if (source >= 317)
            offset += 2;
        if (source >= 491)
            offset += 3;
        return offset;
    }

    @Override
    public void registerFeature(Feature feature) {

        feature.put(FrameDecoder.class, new FrameDecoder());

    }

    @Override
    public void installPlugin(Buffer3 buffer) {

        buffer.add(new SplineInterpolator2(buffer));

        // The value holder is added only when the buffer lacks one, while the spline interpolator
        // above is added on every call.
        if (!buffer.has(ValueHolder.class))
            buffer.add(new ValueHolder(buffer));

    }

    @Override
    public void interpolatePath(RenderTask task, Bounds2 bounds) {
        // A zero tolerance skips the sample walk entirely and delegates to create instead.
        if (SplineInterpolator.tolerance != 0.0) {
            int count = RenderTask.keyCount();
            double start = Samples.values[0];
            Profiler.tick();
            int index = 0;
            while (true) {
                double previous = 0.0;
                int end;
                double value;
                int last;
                // Outside the INDEXED phase, the window runs from index through the last sample
                // that lies below the first sample value.
                if (SplineInterpolator.phase != Phase.INDEXED) {
                    previous = start - SplineInterpolator.tolerance * 0.001;
                    end = index;
                    // advance to the last sample that lies below the start value
                    while (end < count - 1 && Samples.values[end + 1] < start) {
                        end++;
                    }
                    value = start;
                    last = end;
                } else {
                    // In the INDEXED phase, the window has floor(tolerance) samples, with a
                    // minimum of one. Example: tolerance 3.7 at index 4 gives end = 3 + 4 - 1 = 6.
                    // previous stays 0.0 when the window runs past the array.
                    end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                    value = Samples.values[index];
                    last = end;
                    if (end < count) {
                        previous = Samples.values[end];
                    }
                }
                boolean matched = false;
                if (last < count) {
                    // DIRECT keeps the window value and PREVIOUS uses previous. Any other mode
                    // uses their midpoint, so with value 2.0 and previous 4.0 the result is 3.0.
                    if (SplineInterpolator.mode != Mode.DIRECT) {
                        if (SplineInterpolator.mode != Mode.PREVIOUS) {
                            value = 0.5 * (previous + value);
                        } else {
                            value = previous;
                        }
                    }
                    // A window counts as matched only while seeking and only when its first sample
                    // lies below the start value.
                    matched = SplineInterpolator.phase == Phase.SEEKING && Samples.values[index] < start;
                    if (SplineInterpolator.phase == Phase.INDEXED || matched) {
                        SplineInterpolator.process(task, value, index, last);
                    } else {
                        SplineInterpolator.seek(RenderTask.active(), value, 0.0);
                    }
                }
                int next;
                // The index moves past the window when it was processed; otherwise it moves on by
                // one sample.
                if (SplineInterpolator.phase == Phase.INDEXED || matched) {
                    next = last + 1;
                } else {
                    next = index + 1;
                }
                index = next;
                // The walk ends once the next index passes the last sample. In the INDEXED phase,
                // a window that ran past the array also ends it.
                if (next > count - 1) {
                    return;
                }
            }
        } else {
            SplineInterpolator.create(this, task);
        }
    }
}
