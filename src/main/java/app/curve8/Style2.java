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
    /** Every style made so far, as an array indexed by ordinal. */
    public static Style2[] ALL = new Style2[0];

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
            ALL = STYLES.toArray(new Style2[0]);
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

    /** The untextured style. */
    public static color.ColorKey getDefault() {
        return color.ColorKey.of("default", null);
    }

    /** The untextured style, as getDefault gives it. */
    public static color.ColorKey defaultStyle() {
        return getDefault();
    }

    /** The solid style a model is drawn in with the texture. */
    public static color.ColorKey apply(Input texture) {
        return color.ColorKey.of("apply", texture);
    }

    /** The styles each factory makes for a texture; the factory's name tells them apart. */
    public static color.ColorKey forTexture(Input texture) {
        return color.ColorKey.of("forTexture", texture);
    }

    public static color.ColorKey of(Input texture) {
        return color.ColorKey.of("of", texture);
    }

    /** The style for a resource that names a texture; the default style for any other. */
    public static color.ColorKey of(Object resource) {
        return resource instanceof Input ? of((Input) resource) : getDefault();
    }

    public static color.ColorKey styleOf(Input texture) {
        return color.ColorKey.of("styleOf", texture);
    }

    public static color.ColorKey primaryFor(Input texture) {
        return color.ColorKey.of("primaryFor", texture);
    }

    public static color.ColorKey secondaryFor(Input texture) {
        return color.ColorKey.of("secondaryFor", texture);
    }

    public static color.ColorKey convert(Input texture) {
        return color.ColorKey.of("convert", texture);
    }

    /** Makes (or finds the made) render type with these properties. */
    protected static app.animation.curve.RenderType create(String name, ModelData modelData, int order, int stage, boolean sorted, boolean translucent, app2.Registry registry) {
        return app.animation.curve.RenderType.of(name, modelData, order, stage, sorted, translucent, registry);
    }

    /** The first style made that draws with the given texture, or null; the sort key does not pick among them. */
    protected static Style2 resolve(Input texture, Object sortKey) {
        for (Style2 style : all()) {
            if (texture.equals(style.getInput())) {
                return style;
            }
        }
        return null;
    }

    /** Every style made so far, in the order they were made. */
    public static List<Style2> all() {
        synchronized (STYLES) {
            return Collections.unmodifiableList(new ArrayList<>(STYLES));
        }
    }

    /** The size of the buffer a draw in this style is gathered in (the stage it was made with). */
    public int bufferSize() {
        return this.stage;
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
