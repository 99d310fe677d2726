package app.curve11;

import engine.core.shared.Profiler;
import engine.core.shared.state.Mode;
import engine.core.shared.state.Phase;
import engine.core.shared.math.MathUtil;

import com.google.gson.JsonElement;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.Calculator;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;
import app.search3.ModeScope.ConfigBuilder;

import app.search4.ConfigBinder;

import app5.Collector;

import app.animation.curve.Block;

import app.curve22.Input;

/**
 * Pairs a ConfigBuilder target with the Collector that binds it.
 */
public class PropertyBinding {

    public static final ConfigBinder BINDING_01 = create(ConfigBuilder::fromBlock1, Calculator.SOURCE_01);
    public static final ConfigBinder BINDING_02 = create(ConfigBuilder::fromBlock1, Calculator.SOURCE_02);
    public static final ConfigBinder BINDING_03 = create(ConfigBuilder::fromBlock2, Calculator.SOURCE_03);
    public static final ConfigBinder BINDING_04 = create(ConfigBuilder::fromBlock2, Calculator.SOURCE_04);
    public static final ConfigBinder BINDING_05 = create(ConfigBuilder::fromBlock3, Calculator.SOURCE_05);
    public static final ConfigBinder BINDING_06 = create(ConfigBuilder::fromBlock4, Calculator.SOURCE_06);
    public static final ConfigBinder BINDING_07 = create(ConfigBuilder::fromBlock5, Calculator.SOURCE_07);
    public static final ConfigBinder BINDING_08 = create(ConfigBuilder::fromBlock6, Calculator.SOURCE_08);
    public static final ConfigBinder BINDING_09 = create(ConfigBuilder::fromBlock7, Calculator.SOURCE_09);
    public static final ConfigBinder BINDING_10 = create(ConfigBuilder::fromBlock8, Calculator.SOURCE_10);
    public static final ConfigBinder BINDING_11 = create(ConfigBuilder::fromBlock9, Calculator.SOURCE_11);
    public static final ConfigBinder BINDING_12 = create(ConfigBuilder::fromBlock10, Calculator.SOURCE_12);
    public static final ConfigBinder BINDING_13 = create(ConfigBuilder::fromBlock11, Calculator.SOURCE_13);
    public static final ConfigBinder BINDING_14 = create(ConfigBuilder::fromBlock1, Calculator.SOURCE_14);
    public static final ConfigBinder BINDING_15 = create(ConfigBuilder::fromBlock12, Calculator.SOURCE_15);
    public static final ConfigBinder BINDING_16 = create(ConfigBuilder::fromBlock12, Calculator.SOURCE_16);
    public static final ConfigBinder BINDING_17 = create(ConfigBuilder::fromBlock13, Calculator.SOURCE_17);
    /**
     * SOURCE_03, SOURCE_04 and SOURCE_05 are reused by several bindings, so the same Collector
     * binds targets from different blocks.
     */
    public static final ConfigBinder BINDING_18 = create(ConfigBuilder::fromBlock14, Calculator.SOURCE_03);
    public static final ConfigBinder BINDING_19 = create(ConfigBuilder::fromBlock14, Calculator.SOURCE_04);
    public static final ConfigBinder BINDING_20 = create(ConfigBuilder::fromBlock15, Calculator.SOURCE_05);
    public static final ConfigBinder BINDING_21 = create(ConfigBuilder::fromBlock16, Calculator.SOURCE_03);

    private static String[] names;

    private final ConfigBuilder target;

    private final Collector source;

    private PropertyBinding(ConfigBuilder target, Collector source) {

        this.target = target;
        this.source = source;
    }

    public Collector getSource() {

        return source;
    }

    public ConfigBuilder getTarget() {

        return target;
    }


    /**
     * This changes the target in place and returns this, so calls can be chained.
     */
    public PropertyBinding apply(Consumer<ConfigBuilder> configAdder) {


        configAdder.accept(target);

        return this;
    }

    public Input bindTo(Block block, BiConsumer<Input, Supplier<JsonElement>> stack) {

        return source.bind(block, target, stack);
    }

    public Input bindNamed(Block block, String name, BiConsumer<Input, Supplier<JsonElement>> stack) {

        return source.bindNamed(block, name, target, stack);
    }

    /**
     * Each call of the returned binder builds a new PropertyBinding around a new target, while the
     * Collector is shared by every binding made from it.
     */
    private static ConfigBinder create(Function<Block, ConfigBuilder> creator, Collector source) {

        return block -> new PropertyBinding(creator.apply(block), source);
    }

    public static PropertyBinding of(Input item) {

        // Bindings built from an Input always use SOURCE_01.
        return new PropertyBinding(ConfigBuilder.fromInput(item), Calculator.SOURCE_01);
    }

    public void fillCurve(RenderTask task, CurveFitter2 fitter) {

        // A zero tolerance hands the whole job to SplineInterpolator.create and skips the sampling
        // loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int buffer = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];

        Profiler.begin();

        // The body runs at least once, even when bufferLimit is 0 or less, before the buffer bound
        // is checked.
        do {
            double previous = 0.0;
            int end;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by 0.001 here, so a tolerance of 250 puts previous at first -
                // 0.25.
                previous = first - SplineInterpolator.tolerance * 0.001;
                // skip forward over entries that are still before the start time
                end = buffer;
                // Stopping at bufferLimit - 1 keeps values[end + 1] inside the buffer.
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The range end comes from the tolerance, so it can pass bufferLimit; then
                // previous stays 0.0 and nothing is emitted below.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + buffer - 1;
                value = TableLookup.values[buffer];
                if (end < bufferLimit) {
                    previous = TableLookup.values[end];
                }
            }

            boolean advance = false;
            if (end < bufferLimit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    // STEP keeps previous, SURFACE keeps value, and any other kind takes the
                    // midpoint: previous 2.0 and value 4.0 give 3.0.
                    value = SplineInterpolator.kind == Mode.STEP ? previous : 0.5 * (previous + value);
                }
                // Advancing only happens in PARTIAL mode, and only while the first entry of the
                // range is before first.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[buffer] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit(task, value, buffer, end);
                } else {
                    // Outside NONE and an advancing PARTIAL, a single sample goes to the current
                    // RenderTask instead of task.
                    SplineInterpolator.emitSample(RenderTask.current(), value, 0.0);
                }
            }

            // the next range starts after this one when it was emitted as a range; otherwise buffer
            // moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                buffer = end + 1;
            } else {
                buffer++;
            }
        } while (buffer <= bufferLimit - 1);
    }
}
