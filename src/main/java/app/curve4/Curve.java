/*
 * Registers this task's handlers and listeners with its base class, answers class and page queries
 * through looked-up services, and walks a table of values to drive spline interpolation for a
 * render task. The process method reads static state from SplineInterpolator (scale, phase and
 * mode) together with TableLookup.values to choose which entry ranges to apply, and moves a start
 * index forward until it passes the buffer limit.
 */
package app.curve4;

import lib.base.engine.Profiler;
import lib.base.engine.anim.Mode;
import lib.base.engine.anim.Phase;
import lib.base.engine.math.MathUtil;

import java.util.List;

import app.TypeDescriptor;
import app.curve.Environment;
import app.layout.PageResolver;
import app.curve2.PageIndex;
import app.curve2.ListenerKind;
import app.curve3.TableLookup;
import app.curve3.IndexSearcher;

import app.curve5.CurveFitter2;

import app.render.ChartPanel;

import app.curve8.CurveSampler2;

import app.curve9.HandlerKey;

import app.search2.SplineRenderer;
import app.search2.TimingInterpolator;

import app.curve10.SplineInterpolator;
import app.curve10.CurveSampler3;
import app.curve10.BaseTask2;

import app.curve13.TextLayout;
import app.curve13.Buffer;

import app.aim.KeyframeAnimator;

import app4.Payload;
import app.curve15.CurveBounds;
import app.curve15.RenderTask;
import app.curve15.KeyframeInterpolator;

import app5.Sampler;
import app.search5.StartContext;

import app.plot.view.SplineView;

import app.curve19.CurveRenderer;
import app.curve19.CurveTextLayout;

import app.sampling.PageLoader;

import app.curve21.Options;
import app.curve21.ArgumentSerializerImpl;

import app.curve23.CurveSampler;

public class Curve extends BaseTask2<HandlerKey, CurveBounds, Payload, Options> implements HandlerRegistry {

    private static String[] cachedNames;

    /**
     * Shared descriptor for byte arrays, backed by one PageResolver instance created when the
     * class loads.
     */
    public static final TypeDescriptor<byte[]> BYTE_ARRAY_DESCRIPTOR = new PageResolver();

    /** Constructs a new Curve instance. */
    public Curve() {
        // Generic type arguments are erased at runtime, so the base class is given their class
        // objects explicitly.
        super(HandlerKey.class, CurveBounds.class, Payload.class, Options.class);
    }

    @Override
    public void registerHandlers() {
        // Every handler is constructed with this task and stored under its own key.
        register(HandlerKey.TEXT_LAYOUT, new TextLayout(this));
        register(HandlerKey.SAMPLER, new Sampler(this));
        register(HandlerKey.CURVE_RENDERER, new CurveRenderer(this));
        // Both SplineInterpolator registrations are fully qualified because
        // app.curve10.SplineInterpolator is imported under the same simple name.
        register(HandlerKey.SPLINE_INTERPOLATOR, new app.SplineInterpolator(this));
        register(HandlerKey.LAYOUT_SPLINE_INTERPOLATOR, new app.layout.SplineInterpolator(this));
        register(HandlerKey.RENDER_TASK, new app.curve5.RenderTask(this));
        register(HandlerKey.CURVE_SAMPLER2, new CurveSampler2(this));
        register(HandlerKey.CURVE_SAMPLER, new CurveSampler(this));
        register(HandlerKey.INDEX_SEARCHER, new IndexSearcher(this));
        register(HandlerKey.CURVE_TEXT_LAYOUT, new CurveTextLayout(this));
        register(HandlerKey.CURVE_SAMPLER3, new CurveSampler3(this));
        register(HandlerKey.ARGUMENT_SERIALIZER, new ArgumentSerializerImpl(this));
        register(HandlerKey.CHART_PANEL, new ChartPanel(this));
        register(HandlerKey.SAMPLING_PAGE_LOADER, new PageLoader(this));
        register(HandlerKey.SPLINE_RENDERER, new SplineView(this));
        register(HandlerKey.KEYFRAME_ANIMATOR, new KeyframeAnimator(this));
        register(HandlerKey.TEXT_SPLINE_RENDERER, new SplineRenderer(this));
        registerAt(ListenerKind.STAGE, 1, 1, new KeyframeInterpolator(this));
        registerListener(ListenerKind.STAGE, 1, 1, new TimingInterpolator(this));
        configure(ListenerKind.FLAG, 24);
        configure(ListenerKind.FLAG, 25);
    }

    /** @inheritDoc */
    @Override
    public void onStart(StartContext context) {
    }

    /** @inheritDoc */
    @Override
    public boolean accepts(Class c) {
        // Acceptance is decided entirely by the PageLoader found in the environment's registry.
        return Environment.instance().registry().find(app.layout.PageLoader.class).matches(c);
    }

    /** @inheritDoc */
    @Override
    public void collectInto(Buffer buffer, Object o, List list) throws Exception {
        // Appends rather than replaces: pages the buffer's PageIndex finds for o are added after
        // whatever the list already holds.
        list.addAll(buffer.lookup(PageIndex.class).findPages(o));
    }

    /** @inheritDoc */
    @Override
    public void onAttach(Buffer buffer) {
    }

    /** @inheritDoc */
    @Override
    public void process(RenderTask renderTask, CurveFitter2 fitter) {
        // Without a time value the interpolator handles the task on its own
        if (SplineInterpolator.scale == 0.0d) {
            SplineInterpolator.create(this, renderTask);
            return;
        }

        // start marks the first entry of the current pass and count is the exclusive bound from
        // the render buffer limit; the loop ends once the next pass would start past count - 1.
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double previous = 0.0d;
            int index;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // Outside indexed phase, previous lies scale * 0.001 below the first table value
                // (first 10, scale 500 gives 9.5), and index then skips forward while the
                // following entry is still below first.
                previous = first - SplineInterpolator.scale * 0.001d;
                index = start;
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // In indexed phase a pass covers floor(scale) entries, at least one: scale 3.7
                // with start 4 gives index 6, covering entries 4 to 6, and previous is that last
                // entry when it lies inside the buffer.
                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < count) {
                    previous = TableLookup.values[index];
                }
            }

            int next;
            // A window reaching past the buffer ends the loop in indexed phase, because next then
            // exceeds count - 1; otherwise next stays at start.
            if (end >= count) {
                next = SplineInterpolator.phase == Phase.INDEXED ? end + 1 : start;
            } else {
                // CURRENT keeps value, PREVIOUS takes previous, and any other mode takes the
                // midpoint, so previous 2 and value 4 apply 3.
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode != Mode.PREVIOUS) {
                        value = 0.5d * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // ahead holds only in timed phase, when the entry at start is below the first
                // table value.
                boolean ahead = SplineInterpolator.phase == Phase.TIMED
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.INDEXED || ahead) {
                    // Indexed or ahead passes apply the value over the whole start-to-end range
                    // and resume just after end.
                    SplineInterpolator.apply(renderTask, value, start, end);
                    next = end + 1;
                } else {
                    // The next pass starts one entry later.
                    SplineInterpolator.applyTo(RenderTask.current(), value, 0.0d);
                    next = start + 1;
                }
            }

            start = next;
            if (next > count - 1) {
                return;
            }
        }
    }
}
