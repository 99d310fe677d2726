package app.curve14;

import app.Context26;
import app.curve15.RenderTask;
import app.curve5.Bounds2;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;
import net.minecraft.util.text.ITextComponent;

public class TrackModel {
    private String text;
    /** The slider's range, and the step its value snaps to (none when 0). */
    protected double min;
    protected double max;
    protected float step;
    private Function<Context26,Double> function;
    private BiConsumer<Context26,Double> biConsumer;
    private BiFunction<Context26,TrackModel,ITextComponent> biFunction;

    public TrackModel(String text, double d, double d2, float f, Function<Context26,Double> function, BiConsumer<Context26,Double> biConsumer, BiFunction<Context26,TrackModel,ITextComponent> biFunction) {
        this.text = text;
        this.min = d;
        this.max = d2;
        this.step = f;
        this.function = function;
        this.biConsumer = biConsumer;
        this.biFunction = biFunction;
    }

    /** Where the value lies between min and max, from 0 to 1. */
    public double normalize(double d) {
        return SliderSetting.normalize(d, this.min, this.max, this.step);
    }

    /** The value at that fraction of the way from min to max, snapped to the step. */
    public double denormalize(double d) {
        return SliderSetting.denormalize(d, this.min, this.max, this.step);
    }

    public void onDrag(RenderTask renderTask, Bounds2 bounds2) {
    }
}
