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
    private double d;
    private double d2;
    private float f;
    private Function<Context26,Double> function;
    private BiConsumer<Context26,Double> biConsumer;
    private BiFunction<Context26,TrackModel,ITextComponent> biFunction;
    private double normalize;
    private double denormalize;

    public TrackModel(String text, double d, double d2, float f, Function<Context26,Double> function, BiConsumer<Context26,Double> biConsumer, BiFunction<Context26,TrackModel,ITextComponent> biFunction) {
        this.text = text;
        this.d = d;
        this.d2 = d2;
        this.f = f;
        this.function = function;
        this.biConsumer = biConsumer;
        this.biFunction = biFunction;
    }

    public double normalize(double d) {
        return this.normalize;
    }

    public double denormalize(double d) {
        return this.denormalize;
    }

    public void onDrag(RenderTask renderTask, Bounds2 bounds2) {
    }
}
