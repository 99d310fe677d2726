package app.curve23;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.curve11.DiffuseLighting;
import app.curve17.DepthTest;
import app.curve19.AnimationOption;
import app.curve20.PathTask;
import app.curve21.LineWidthOption;
import app.curve4.CullPass;
import app.curve7.OverlayWindow;
import app.render3.ShadeModelSetting;
import app.render6.TextureOptions;
import app.sampling.CurveAnimator;
import app.sampling.ScanTask;
import app.search3.WriteMaskState;
import app.search4.AlphaFade;
import app.text.layout.RenderTask;
import app2.LightmapTask;

/**
 * The settings a chart is drawn with, one of each kind, in the order OptionsBuilder hands them
 * over, and the orientation it is drawn in.
 */
public class ChartOptions extends app2.Registry {
    public final TextureOptions title;
    public final RenderTask color;
    public final DiffuseLighting size;
    public final ShadeModelSetting border;
    public final AlphaFade padding;
    public final DepthTest font;
    public final CullPass legend;
    public final LightmapTask axis;
    public final OverlayWindow grid;
    public final CurveAnimator tick;
    public final ScanTask tooltip;
    public final PathTask theme;
    public final AnimationOption animation;
    public final WriteMaskState easing;
    public final LineWidthOption precision;
    public final Orientation orientation;
    /** Every setting, in order. */
    public final List<Object> settings;

    public ChartOptions(TextureOptions title, RenderTask color, DiffuseLighting size, ShadeModelSetting border,
            AlphaFade padding, DepthTest font, CullPass legend, LightmapTask axis, OverlayWindow grid,
            CurveAnimator tick, ScanTask tooltip, PathTask theme, AnimationOption animation, WriteMaskState easing,
            LineWidthOption precision, Orientation orientation, Object unused) {
        this.title = title;
        this.color = color;
        this.size = size;
        this.border = border;
        this.padding = padding;
        this.font = font;
        this.legend = legend;
        this.axis = axis;
        this.grid = grid;
        this.tick = tick;
        this.tooltip = tooltip;
        this.theme = theme;
        this.animation = animation;
        this.easing = easing;
        this.precision = precision;
        this.orientation = orientation;
        // The texture settings answer for the registry's options when they carry them.
        this.optionsOf = title instanceof app2.Registry.OptionsOf ? (app2.Registry.OptionsOf) title : null;
        this.settings = Collections.unmodifiableList(Arrays.asList(title, color, size, border, padding, font,
                legend, axis, grid, tick, tooltip, theme, animation, easing, precision));
    }
}
