package app.animation.curve;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.curve3.Anchor;
import app.curve4.Bounds;
import app.curve5.CarverBase;
import app.curve15.PixelFormat;
import app7.Blocks;
import fitting.Color2;

/**
 * Collects the settings a panel is built from: the carver with its config, the anchor, the pixel
 * format, named size values, the colour style, the title and the bounds the panel is placed at.
 * Each setter stores its value and returns this builder, so a panel states its settings as one
 * chain. Setters that differ only by a "set" or "with" prefix store the same named value.
 */
public class ChartBuilder {
    private CarverBase<?> carver;
    private Blocks config;
    private Blocks overlay;
    private Color2 foreground;
    private Color2 background;
    private Anchor anchor;
    private Enum<?> align;
    private PixelFormat format;
    private Object axis;
    private final Map<String, Float> values = new LinkedHashMap<>();
    private Object style;
    private String title;
    private List<? extends Bounds> bounds;

    /** Stores one named size value; a later value under the same name replaces it. */
    private ChartBuilder value(String name, float value) {
        this.values.put(name, value);
        return this;
    }

    public ChartBuilder axes(CarverBase<?> carver, Blocks config) {
        return this.carver(carver, config);
    }

    /** Sets the carver and the config it places with. */
    public ChartBuilder carver(CarverBase<?> carver, Blocks config) {
        this.carver = carver;
        this.config = config;
        return this;
    }

    public ChartBuilder colors(CarverBase<?> carver, Blocks config) {
        return this.carver(carver, config);
    }

    public ChartBuilder fill(CarverBase<?> carver, Blocks config) {
        return this.carver(carver, config);
    }

    /** Sets the config the carver places with and the one laid over it. */
    public ChartBuilder layers(Blocks config, Blocks overlay) {
        this.config = config;
        this.overlay = overlay;
        return this;
    }

    public ChartBuilder range(CarverBase<?> carver, Blocks config) {
        return this.carver(carver, config);
    }

    public ChartBuilder setBackground(CarverBase<?> carver, Blocks config) {
        return this.carver(carver, config);
    }

    public ChartBuilder setColors(CarverBase<?> carver, Blocks config) {
        return this.carver(carver, config);
    }

    public ChartBuilder setLimits(CarverBase<?> carver, Blocks config) {
        return this.carver(carver, config);
    }

    public ChartBuilder setMargins(CarverBase<?> carver, Blocks config) {
        return this.carver(carver, config);
    }

    public ChartBuilder setPalette(CarverBase<?> carver, Blocks config) {
        return this.carver(carver, config);
    }

    public ChartBuilder setRange(CarverBase<?> carver, Blocks config) {
        return this.carver(carver, config);
    }

    public ChartBuilder setSize(CarverBase<?> carver, Blocks config) {
        return this.carver(carver, config);
    }

    public ChartBuilder setStyle(CarverBase<?> carver, Blocks config) {
        return this.carver(carver, config);
    }

    public ChartBuilder withBounds(CarverBase<?> carver, Blocks config) {
        return this.carver(carver, config);
    }

    public ChartBuilder withCarvers(CarverBase<?> carver, Blocks config) {
        return this.carver(carver, config);
    }

    public ChartBuilder withColors(CarverBase<?> carver, Blocks config) {
        return this.carver(carver, config);
    }

    public ChartBuilder withHeightRange(CarverBase<?> carver, Blocks config) {
        return this.carver(carver, config);
    }

    public ChartBuilder withSize(CarverBase<?> carver, Blocks config) {
        return this.carver(carver, config);
    }

    public ChartBuilder withStyle(CarverBase<?> carver, Blocks config) {
        return this.carver(carver, config);
    }

    public ChartBuilder colors(Color2 foreground, Color2 background) {
        this.foreground = foreground;
        this.background = background;
        return this;
    }

    public ChartBuilder align(Anchor anchor) {
        return this.anchor(anchor);
    }

    public ChartBuilder anchor(Anchor anchor) {
        this.anchor = anchor;
        return this;
    }

    public ChartBuilder setAlign(Anchor anchor) {
        return this.anchor(anchor);
    }

    public ChartBuilder setAlignment(Anchor anchor) {
        return this.anchor(anchor);
    }

    public ChartBuilder setAnchor(Anchor anchor) {
        return this.anchor(anchor);
    }

    public ChartBuilder setLayout(Anchor anchor) {
        return this.anchor(anchor);
    }

    public ChartBuilder withAlign(Anchor anchor) {
        return this.anchor(anchor);
    }

    public ChartBuilder withAnchor(Anchor anchor) {
        return this.anchor(anchor);
    }

    public ChartBuilder align(dsp.Align align) {
        this.align = align;
        return this;
    }

    public ChartBuilder setAlign(app.curve3.Align align) {
        this.align = align;
        return this;
    }

    public ChartBuilder axis(PixelFormat format) {
        return this.format(format);
    }

    public ChartBuilder border(PixelFormat format) {
        return this.format(format);
    }

    public ChartBuilder format(PixelFormat format) {
        this.format = format;
        return this;
    }

    public ChartBuilder pixelFormat(PixelFormat format) {
        return this.format(format);
    }

    public ChartBuilder setAxis(PixelFormat format) {
        return this.format(format);
    }

    public ChartBuilder setFormat(PixelFormat format) {
        return this.format(format);
    }

    public ChartBuilder setMode(PixelFormat format) {
        return this.format(format);
    }

    public ChartBuilder setPadding(PixelFormat format) {
        return this.format(format);
    }

    public ChartBuilder withAlign(PixelFormat format) {
        return this.format(format);
    }

    public ChartBuilder withAxis(PixelFormat format) {
        return this.format(format);
    }

    public ChartBuilder withFormat(PixelFormat format) {
        return this.format(format);
    }

    public ChartBuilder withPixelFormat(PixelFormat format) {
        return this.format(format);
    }

    public ChartBuilder axis(client.partition.Axis2 axis) {
        this.axis = axis;
        return this;
    }

    public ChartBuilder setAxis(app.curve15.Axis2 axis) {
        this.axis = axis;
        return this;
    }

    public ChartBuilder baseValue(float value) {
        return this.value("baseValue", value);
    }

    public ChartBuilder bias(float value) {
        return this.value("bias", value);
    }

    public ChartBuilder density(float value) {
        return this.value("density", value);
    }

    public ChartBuilder end(float value) {
        return this.value("end", value);
    }

    public ChartBuilder gap(float value) {
        return this.value("gap", value);
    }

    public ChartBuilder height(float value) {
        return this.value("height", value);
    }

    public ChartBuilder margin(float value) {
        return this.value("margin", value);
    }

    public ChartBuilder maximum(float value) {
        return this.value("maximum", value);
    }

    public ChartBuilder minimum(float value) {
        return this.value("minimum", value);
    }

    public ChartBuilder offset(float value) {
        return this.value("offset", value);
    }

    public ChartBuilder opacity(float value) {
        return this.value("opacity", value);
    }

    public ChartBuilder padding(float value) {
        return this.value("padding", value);
    }

    public ChartBuilder primaryFactor(float value) {
        return this.value("primaryFactor", value);
    }

    public ChartBuilder radius(float value) {
        return this.value("radius", value);
    }

    public ChartBuilder ratio(float value) {
        return this.value("ratio", value);
    }

    public ChartBuilder saturation(float value) {
        return this.value("saturation", value);
    }

    public ChartBuilder scale(float value) {
        return this.value("scale", value);
    }

    public ChartBuilder secondaryFactor(float value) {
        return this.value("secondaryFactor", value);
    }

    public ChartBuilder setAlpha(float value) {
        return this.value("alpha", value);
    }

    public ChartBuilder setBorder(float value) {
        return this.value("border", value);
    }

    public ChartBuilder setDepth(float value) {
        return this.value("depth", value);
    }

    public ChartBuilder setFill(float value) {
        return this.value("fill", value);
    }

    public ChartBuilder setFirst(float value) {
        return this.value("first", value);
    }

    public ChartBuilder setFourth(float value) {
        return this.value("fourth", value);
    }

    public ChartBuilder setGamma(float value) {
        return this.value("gamma", value);
    }

    public ChartBuilder setGap(float value) {
        return this.value("gap", value);
    }

    public ChartBuilder setHeight(float value) {
        return this.value("height", value);
    }

    public ChartBuilder setHigh(float value) {
        return this.value("high", value);
    }

    public ChartBuilder setLineWidth(float value) {
        return this.value("lineWidth", value);
    }

    public ChartBuilder setLow(float value) {
        return this.value("low", value);
    }

    public ChartBuilder setMargin(float value) {
        return this.value("margin", value);
    }

    public ChartBuilder setMaxX(float value) {
        return this.value("maxX", value);
    }

    public ChartBuilder setMaxY(float value) {
        return this.value("maxY", value);
    }

    public ChartBuilder setMinValue(float value) {
        return this.value("minValue", value);
    }

    public ChartBuilder setMinX(float value) {
        return this.value("minX", value);
    }

    public ChartBuilder setMinY(float value) {
        return this.value("minY", value);
    }

    public ChartBuilder setOffset(float value) {
        return this.value("offset", value);
    }

    public ChartBuilder setOpacity(float value) {
        return this.value("opacity", value);
    }

    public ChartBuilder setPadding(float value) {
        return this.value("padding", value);
    }

    public ChartBuilder setRatio(float value) {
        return this.value("ratio", value);
    }

    public ChartBuilder setScale(float value) {
        return this.value("scale", value);
    }

    public ChartBuilder setSecond(float value) {
        return this.value("second", value);
    }

    public ChartBuilder setSmoothing(float value) {
        return this.value("smoothing", value);
    }

    public ChartBuilder setSpacing(float value) {
        return this.value("spacing", value);
    }

    public ChartBuilder setStep(float value) {
        return this.value("step", value);
    }

    public ChartBuilder setThird(float value) {
        return this.value("third", value);
    }

    public ChartBuilder setThreshold(float value) {
        return this.value("threshold", value);
    }

    public ChartBuilder setTickSize(float value) {
        return this.value("tickSize", value);
    }

    public ChartBuilder setTolerance(float value) {
        return this.value("tolerance", value);
    }

    public ChartBuilder setWeight(float value) {
        return this.value("weight", value);
    }

    public ChartBuilder setWidth(float value) {
        return this.value("width", value);
    }

    public ChartBuilder size(float value) {
        return this.value("size", value);
    }

    public ChartBuilder spacing(float value) {
        return this.value("spacing", value);
    }

    public ChartBuilder start(float value) {
        return this.value("start", value);
    }

    public ChartBuilder step(float value) {
        return this.value("step", value);
    }

    public ChartBuilder variation(float value) {
        return this.value("variation", value);
    }

    public ChartBuilder weight(float value) {
        return this.value("weight", value);
    }

    public ChartBuilder width(float value) {
        return this.value("width", value);
    }

    public ChartBuilder withDepth(float value) {
        return this.value("depth", value);
    }

    public ChartBuilder withMargin(float value) {
        return this.value("margin", value);
    }

    public ChartBuilder withOffset(float value) {
        return this.value("offset", value);
    }

    public ChartBuilder withPadding(float value) {
        return this.value("padding", value);
    }

    public ChartBuilder withRadius(float value) {
        return this.value("radius", value);
    }

    public ChartBuilder withRange(float value) {
        return this.value("range", value);
    }

    public ChartBuilder withRatio(float value) {
        return this.value("ratio", value);
    }

    public ChartBuilder withScale(float value) {
        return this.value("scale", value);
    }

    public ChartBuilder withSpacing(float value) {
        return this.value("spacing", value);
    }

    public ChartBuilder withStrokeWidth(float value) {
        return this.value("strokeWidth", value);
    }

    public ChartBuilder withTickSize(float value) {
        return this.value("tickSize", value);
    }

    public ChartBuilder withWeight(float value) {
        return this.value("weight", value);
    }

    public ChartBuilder withWidth(float value) {
        return this.value("width", value);
    }

    public ChartBuilder border(Object style) {
        this.style = style;
        return this;
    }

    public ChartBuilder colorSet(Object style) {
        this.style = style;
        return this;
    }

    public ChartBuilder colors(Object style) {
        this.style = style;
        return this;
    }

    public ChartBuilder fill(Object style) {
        this.style = style;
        return this;
    }

    public ChartBuilder grid(Object style) {
        this.style = style;
        return this;
    }

    public ChartBuilder paint(Object style) {
        this.style = style;
        return this;
    }

    public ChartBuilder setBorder(Object style) {
        this.style = style;
        return this;
    }

    public ChartBuilder setColor(Object style) {
        this.style = style;
        return this;
    }

    public ChartBuilder setColorSet(Object style) {
        this.style = style;
        return this;
    }

    public ChartBuilder setColors(Object style) {
        this.style = style;
        return this;
    }

    public ChartBuilder setFill(Object style) {
        this.style = style;
        return this;
    }

    public ChartBuilder setGrid(Object style) {
        this.style = style;
        return this;
    }

    public ChartBuilder setPaint(Object style) {
        this.style = style;
        return this;
    }

    public ChartBuilder setPalette(Object style) {
        this.style = style;
        return this;
    }

    public ChartBuilder setStyle(Object style) {
        this.style = style;
        return this;
    }

    public ChartBuilder stroke(Object style) {
        this.style = style;
        return this;
    }

    public ChartBuilder withBorder(Object style) {
        this.style = style;
        return this;
    }

    public ChartBuilder withColor(Object style) {
        this.style = style;
        return this;
    }

    public ChartBuilder withColorSet(Object style) {
        this.style = style;
        return this;
    }

    public ChartBuilder withColors(Object style) {
        this.style = style;
        return this;
    }

    public ChartBuilder withStyle(Object style) {
        this.style = style;
        return this;
    }

    public ChartBuilder label(String title) {
        this.title = title;
        return this;
    }

    public ChartBuilder name(String title) {
        this.title = title;
        return this;
    }

    public ChartBuilder parent(String title) {
        this.title = title;
        return this;
    }

    public ChartBuilder setHeight(String title) {
        this.title = title;
        return this;
    }

    public ChartBuilder setLabel(String title) {
        this.title = title;
        return this;
    }

    public ChartBuilder setName(String title) {
        this.title = title;
        return this;
    }

    public ChartBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ChartBuilder title(String title) {
        this.title = title;
        return this;
    }

    public ChartBuilder withLabel(String title) {
        this.title = title;
        return this;
    }

    public ChartBuilder withName(String title) {
        this.title = title;
        return this;
    }

    public ChartBuilder withTitle(String title) {
        this.title = title;
        return this;
    }

    public ChartBuilder bounds(List<? extends Bounds> bounds) {
        this.bounds = bounds;
        return this;
    }

    public ChartBuilder setBorders(List<? extends Bounds> bounds) {
        this.bounds = bounds;
        return this;
    }

    public ChartBuilder setBounds(List<? extends Bounds> bounds) {
        this.bounds = bounds;
        return this;
    }

    public ChartBuilder setBoundsList(List<? extends Bounds> bounds) {
        this.bounds = bounds;
        return this;
    }

    public ChartBuilder setFilters(List<? extends Bounds> bounds) {
        this.bounds = bounds;
        return this;
    }

    public ChartBuilder setLevels(List<? extends Bounds> bounds) {
        this.bounds = bounds;
        return this;
    }

    public ChartBuilder setSegments(List<? extends Bounds> bounds) {
        this.bounds = bounds;
        return this;
    }

    public ChartBuilder withBounds(List<? extends Bounds> bounds) {
        this.bounds = bounds;
        return this;
    }

    public ChartBuilder withBoundsList(List<? extends Bounds> bounds) {
        this.bounds = bounds;
        return this;
    }

    public ChartBuilder withShapes(List<? extends Bounds> bounds) {
        this.bounds = bounds;
        return this;
    }
}
