package app.curve14;

import app.FontRenderer;
import app.render6.MathUtil;
import app2.ActionBase;
import java.util.HashMap;
import java.util.Map;

/**
 * A setting shown as a slider: a value between min and max, moved in steps of step (0 for
 * none), kept per options object. The slider works on the value mapped into 0..1.
 */
public class SliderSetting extends ActionBase {
    private final String caption;
    private final double min;
    private final double max;
    private final double step;
    private final Map<FontRenderer, Double> values = new HashMap<>();

    public SliderSetting(String caption, double min, double max, double step) {
        this.caption = caption;
        this.min = min;
        this.max = max;
        this.step = step;
    }

    /** The value the options hold for this setting; min until one is set. */
    public double getValue(FontRenderer options) {
        Double value = this.values.get(options);
        return value != null ? value : this.min;
    }

    public void setValue(FontRenderer options, double value) {
        this.values.put(options, value);
    }

    /** The slider's text: the caption and the value the options hold. */
    public String getLabel(FontRenderer options) {
        return this.caption + ": " + this.getValue(options);
    }

    /** The value mapped into 0..1, after it is snapped to a step and kept within min..max. */
    public double normalize(double value) {
        return normalize(value, this.min, this.max, this.step);
    }

    /** The value in 0..1 mapped back into min..max, snapped to a step. */
    public double denormalize(double value) {
        return denormalize(value, this.min, this.max, this.step);
    }

    /** The slider maths for any slider from min to max in steps of step (0 for none): value into 0..1. */
    static double normalize(double value, double min, double max, double step) {
        return MathUtil.clamp((snap(value, min, max, step) - min) / (max - min), 0.0, 1.0);
    }

    /** A value in 0..1 back into min..max, snapped to a step. */
    static double denormalize(double value, double min, double max, double step) {
        return snap(min + (max - min) * MathUtil.clamp(value, 0.0, 1.0), min, max, step);
    }

    private static double snap(double value, double min, double max, double step) {
        if (step > 0.0) {
            value = step * Math.round(value / step);
        }
        return MathUtil.clamp(value, min, max);
    }
}
