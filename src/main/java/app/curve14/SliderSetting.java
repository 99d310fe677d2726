package app.curve14;

import app.FontRenderer;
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
        return clamp((this.snap(value) - this.min) / (this.max - this.min), 0.0, 1.0);
    }

    /** The value in 0..1 mapped back into min..max, snapped to a step. */
    public double denormalize(double value) {
        return this.snap(this.min + (this.max - this.min) * clamp(value, 0.0, 1.0));
    }

    private double snap(double value) {
        if (this.step > 0.0) {
            value = this.step * Math.round(value / this.step);
        }
        return clamp(value, this.min, this.max);
    }

    private static double clamp(double value, double low, double high) {
        return value < low ? low : (value > high ? high : value);
    }
}
