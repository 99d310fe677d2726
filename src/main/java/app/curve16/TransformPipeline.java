package app.curve16;

import lib.core.shared.Profiler;
import lib.core.shared.types.Mode;
import lib.core.shared.types.Phase;
import lib.core.shared.math.MathUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.TypeDescriptor;
import app.layout.Settings;
import app.layout.ThrowingConsumer;

import app.curve3.Samples;

import app.curve4.Stage;
import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Pair2;

import app.render4.Callback;

import app.curve14.ResampleFunction;

import app.curve15.RenderTask;

import app7.ThrowingFunction;

import app.render7.ProcessingException;

public abstract class TransformPipeline {

    private final List<Pair2<ThrowingFunction, Callback>> steps;

    private boolean built;

    public TransformPipeline() {
        steps = new ArrayList<>();
    }

    public void mapType(TypeDescriptor type) {
        // The same holder serves as both producer and consumer of the value.
        ValueHolder v1 = new ValueHolder<>(type);
        addStep(v1, v1);
    }

    public void mapTypes(TypeDescriptor t1, TypeDescriptor t2) {
        addStep(new ValueHolder(t1), new ValueHolder(t2));
    }

    public void map5(TypeDescriptor type) {
        mapType(type);
    }

    public void addStep(TypeDescriptor type) {
        mapType(type);
    }

    public void map6(TypeDescriptor type) {
        mapType(type);
    }

    public void mapValues(TypeDescriptor type) {
        mapType(type);
    }

    /** A store's source: mapped like a type when it is one; any other source adds no step. */
    public void mapValues(Object source) {
        if (source instanceof TypeDescriptor) {
            mapType((TypeDescriptor) source);
        }
    }

    public void setType(TypeDescriptor type) {
        mapType(type);
    }

    public void map3(TypeDescriptor t1, TypeDescriptor t2) {
        mapTypes(t1, t2);
    }

    public void map4(TypeDescriptor t1, TypeDescriptor t2) {
        mapTypes(t1, t2);
    }

    public <T1, T2> void map4(TypeDescriptor<T1> src, Stage<T1, T2> stage) {
        map(src, stage);
    }

    public <T1, T2> void mapFunction(TypeDescriptor<T1> from, TypeDescriptor<T2> to, Function<T1, T2> transformer) {
        addStep(new ValueHolder(from), new ResampleFunction(this, to, transformer));
    }

    public <T1, T2> void mapStage(Stage<T1, T2> stage) {
        // A stage without a declared input type cannot be keyed and is rejected.
        if (stage.getInput() != null) {
            map(stage.getInput(), stage);
        } else {
            throw new IllegalArgumentException("Use map(Type<T1>, ValueTransformer<T1, T2>) for value transformers without specified input type!");
        }
    }

    public <T1, T2> void map(TypeDescriptor<T1> src, Stage<T1, T2> stage) {
        addStep(new ValueHolder(src), stage);
    }

    public <T> void addStep(ThrowingFunction<T> producer, Callback<T> consumer) {
        steps.add(new Pair2<>(producer, consumer));
    }

    public void mapKeys(ThrowingConsumer keyEncoder) {
        // Key and value encoders are fed from a void-typed holder, so they take no real input
        // value.
        addStep(new ValueHolder(TypeDescriptor.voidType), keyEncoder);
    }

    public void mapValues(ThrowingAction lodEncoder) {
        addStep(new ValueHolder(TypeDescriptor.voidType), lodEncoder);
    }

    public void addListener(ThrowingAction listener) {
        mapValues(listener);
    }

    public void setOutput(ThrowingAction output) {
        mapValues(output);
    }

    // The names the subclasses call these steps by: one type read and written back, a pair of types, a handler.

    public void map(TypeDescriptor type) {
        mapType(type);
    }

    public void mapp(TypeDescriptor type) {
        mapType(type);
    }

    public void mapToInt(TypeDescriptor type) {
        mapType(type);
    }

    public void mapShape(TypeDescriptor type) {
        mapType(type);
    }

    public void pin(TypeDescriptor type) {
        mapType(type);
    }

    public void addType(TypeDescriptor type) {
        mapType(type);
    }

    public void declareType(TypeDescriptor type) {
        mapType(type);
    }

    public void setHolder(TypeDescriptor type) {
        mapType(type);
    }

    public void setDescriptor(TypeDescriptor type) {
        mapType(type);
    }

    public void require(TypeDescriptor type) {
        mapType(type);
    }

    public void require(TypeDescriptor t1, TypeDescriptor t2) {
        mapTypes(t1, t2);
    }

    public void addStage(TypeDescriptor type) {
        mapType(type);
    }

    public void addColumn(TypeDescriptor type) {
        mapType(type);
    }

    public void registerType(TypeDescriptor type) {
        mapType(type);
    }

    public void group(TypeDescriptor type) {
        mapType(type);
    }

    public void configure(TypeDescriptor type) {
        mapType(type);
    }

    public void adjust(TypeDescriptor type) {
        mapType(type);
    }

    public void override(TypeDescriptor t1, TypeDescriptor t2) {
        mapTypes(t1, t2);
    }

    public void addStep(TypeDescriptor t1, TypeDescriptor t2) {
        mapTypes(t1, t2);
    }

    public <T1, T2> void addStep(TypeDescriptor<T1> src, Stage<T1, T2> stage) {
        map(src, stage);
    }

    public <T1, T2> void mapTypeTo(TypeDescriptor<T1> src, Stage<T1, T2> stage) {
        map(src, stage);
    }

    public <T1, T2> void addSink(TypeDescriptor<T1> src, Stage<T1, T2> stage) {
        map(src, stage);
    }

    public void addStage(ThrowingAction handler) {
        mapValues(handler);
    }

    public void addComponent(ThrowingAction handler) {
        mapValues(handler);
    }

    public void addTrigger(ThrowingAction handler) {
        mapValues(handler);
    }

    public void setFlattener(ThrowingAction handler) {
        mapValues(handler);
    }

    public void addAction(ThrowingAction handler) {
        mapValues(handler);
    }

    public void generate(ThrowingAction handler) {
        mapValues(handler);
    }

    public void mapEntries(ThrowingAction handler) {
        mapValues(handler);
    }

    public void writeTable(ThrowingAction handler) {
        mapValues(handler);
    }

    public void onAttach(ThrowingAction handler) {
        mapValues(handler);
    }

    public void setSource(ThrowingAction handler) {
        mapValues(handler);
    }

    public abstract void build();

    /**
     * Steps run once each, in the order they were added. A failing step stops the rest from
     * running. build() adds them on the first run, once the subclass constructor has set the
     * fields they read.
     */
    public void run(Settings settings) throws Exception {
        if (!built) {
            built = true;
            build();
        }
        int f = 0x5bf5381a & 0xb3acb9de;
        try {
            f &= 0xdfafbdba;
            for (Pair2<ThrowingFunction, Callback> step : steps) {
                f &= 0xefdb3767;
                // The producer's result is handed straight to the consumer paired with it, so the
                // two must agree on the value type.
                Object value = step.getKey().apply(settings);
                f &= 0x9bf5fdf3;
                step.getValue().invoke(settings, value);
                f &= 0x3b8fef09;
            }
            f &= 0xfbe50a0f;
        } catch (ProcessingException e) {
            f &= 0xf3ff2b23;
            // Only ProcessingException is tagged with the concrete pipeline class before being
            // rethrown. Other exceptions pass through unchanged.
            e.attach(getClass());
            f &= 0x73ffceca;
            throw e;
        }
    }

    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance bypasses partitioning entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int from = 0;
        int limit = RenderTask.getBufferLimit();
        double threshold = Samples.values[0];
        Profiler.start();
        while (true) {
            double low = 0.0;
            double level;
            int to;
            if (SplineInterpolator.mode != Phase.FIXED) {
                // In threshold modes the low bound sits tolerance thousandths below the threshold;
                // for example, tolerance 5 with threshold 2.0 gives 1.995.
                low = threshold - SplineInterpolator.tolerance * 0.001;
                to = from;
                // extend the run while the following samples stay below the threshold
                while (to < limit - 1 && Samples.values[to + 1] < threshold) {
                    to++;
                }
                level = threshold;
            } else {
                // fixed-size groups: the tolerance gives the number of samples per group
                to = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + from - 1;
                level = Samples.values[from];
                if (to < limit) {
                    low = Samples.values[to];
                }
            }
            boolean advance = false;
            // A group that would run past the buffer limit is not emitted. In fixed mode from
            // still moves past it, which ends the loop.
            if (to < limit) {
                if (SplineInterpolator.levelMode != Mode.START) {
                    if (SplineInterpolator.levelMode != Mode.END) {
                        // In any mode other than START or END the level is the midpoint; for
                        // example, level 10 and low 8 give 9.
                        level = 0.5 * (low + level);
                    } else {
                        level = low;
                    }
                }
                advance = SplineInterpolator.mode == Phase.THRESHOLD && Samples.values[from] < threshold;
                if (SplineInterpolator.mode == Phase.FIXED || advance) {
                    SplineInterpolator.emitRange(task, level, from, to);
                } else {
                    SplineInterpolator.emit(RenderTask.current(), level, 0.0);
                }
            }
            if (SplineInterpolator.mode == Phase.FIXED || advance) {
                from = to + 1;
            } else {
                from++;
            }
            if (from > limit - 1) {
                return;
            }
        }
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void partition(app4.Partition.RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public void partition(app4.Partition.RenderTask task, app.curve5.CurveSource source) {
        SplineInterpolator.create(this, task);
    }

    public void partition(RenderTask task, fitting.CurveFitter fitter) {
        SplineInterpolator.create(this, task);
    }

    public void partition(RenderTask task, util.Bounds2 bounds) {
        SplineInterpolator.create(this, task);
    }

    public void partition(app.curve15.Cursor cursor, CurveFitter2 fitter) {
        SplineInterpolator.create(this, cursor);
    }

    public void partition(app4.Partition partition, CurveFitter2 fitter) {
        SplineInterpolator.create(this, partition);
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    /** The walk as its subclasses name it; this one hands the whole table on at once. */
    public void partition(app.curve15.RenderTask task, geometry.Bounds2 bounds) {
        app.curve10.SplineInterpolator.create(this, task);
    }

    public void partition(RenderTask task, util.CurveFitter fitter) {
        SplineInterpolator.create(this, task);
    }

    public void partition(RenderTask task, curve.CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public void partition(RenderTask task, app.curve5.Bounds2 bounds) {
        SplineInterpolator.create(this, task);
    }

    public void partition(RenderTask task, bounds.Bounds2 bounds) {
        SplineInterpolator.create(this, task);
    }

    public void partition(RenderTask task, app.search3.Context context) {
        SplineInterpolator.create(this, task);
    }

    public void partition(app.curve15.Shape2 task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public void partition(app4.Partition.RenderTask task, app.curve5.Bounds2 bounds) {
        SplineInterpolator.create(this, task);
    }

    public void partition(app4.Partition.RenderTask task, curve5.Bounds2 bounds) {
        SplineInterpolator.create(this, task);
    }

    public void report(RenderTask task, geometry.Bounds2 bounds) {
        SplineInterpolator.create(this, task);
    }
}
