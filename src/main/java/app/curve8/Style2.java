package app.curve8;

import app.curve5.CurveFitter2;
import app.curve10.ModelData;
import app.curve22.Input;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import app.curve15.RenderTask;

/**
 * A render style: a named layer with the vertex layout it draws, its draw order and stage, and the
 * steps that set up and clear its state around a draw. Styles are numbered in the order they are
 * made.
 */
public abstract class Style2 {
    public static final Style2 ALL = null;

    /** Every style made so far, in the order they were made. */
    private static final List<Style2> STYLES = new ArrayList<>();

    protected final String name;
    private final ModelData modelData;
    private final int order;
    private final int stage;
    private final boolean sorted;
    private final boolean translucent;
    private final Runnable setup;
    private final Runnable clear;
    private final int ordinal;

    protected Style2(String name, ModelData modelData, int order, int stage, boolean sorted, boolean translucent, Runnable setup, Runnable clear) {
        this.name = name;
        this.modelData = modelData;
        this.order = order;
        this.stage = stage;
        this.sorted = sorted;
        this.translucent = translucent;
        this.setup = setup;
        this.clear = clear;
        synchronized (STYLES) {
            this.ordinal = STYLES.size();
            STYLES.add(this);
        }
    }

    public abstract void draw(RenderTask renderTask, CurveFitter2 curveFitter2);

    public abstract Input getInput();

    public abstract Optional<Style2> getSource();

    public abstract boolean isEnabled();

    /** The style a model is drawn with from the texture the input names. */
    public static Style createStyle(Input texture) {
        return Style.fromInput(texture);
    }

    /** Makes (or finds the made) render type with these properties. */
    protected static app.animation.curve.RenderType create(String name, ModelData modelData, int order, int stage, boolean sorted, boolean translucent, app2.Registry registry) {
        return app.animation.curve.RenderType.of(name, modelData, order, stage, sorted, translucent, registry);
    }

    /** Every style made so far, in the order they were made. */
    public static List<Style2> all() {
        synchronized (STYLES) {
            return Collections.unmodifiableList(new ArrayList<>(STYLES));
        }
    }

    /** The style's number: how many styles were made before it. */
    public int ordinal() {
        return this.ordinal;
    }

    public void setupState() {
        this.setup.run();
    }

    public void clearState() {
        this.clear.run();
    }

    public String getName() {
        return this.name;
    }

    public ModelData getModelData() {
        return this.modelData;
    }

    public int getOrder() {
        return this.order;
    }

    public int getStage() {
        return this.stage;
    }

    public boolean isSorted() {
        return this.sorted;
    }

    public boolean isTranslucent() {
        return this.translucent;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
