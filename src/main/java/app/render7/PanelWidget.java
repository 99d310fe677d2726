/*
 * A UI component that hands its placement and pointer handling to a Layout model and can draw a
 * spline over a data table. Each update gives the model the current position, size and elapsed
 * time before the base Component update runs. The CurveFitter2 animate walks
 * TableLookup.estimatedDataChunk in windows, using SplineInterpolator's static scale, mode and
 * filter to pick the window, the value and the render call.
 */
package app.render7;

import engine.runtime.core.Profiler;
import engine.runtime.core.state.Mode;
import engine.runtime.core.state.Phase;
import engine.runtime.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Screen;

import app3.FontRenderer;

import app.curve10.SplineInterpolator;

import app.render3.Bounds;

import app.text.layout.Layout;
import app.curve15.RenderTask;

import ui.components.Component;

public class PanelWidget extends Component {
    private static String[] labels;
    /**
     * The constructors without a model leave this null until setModel is called, and update and
     * onPointerMove both dereference it.
     */
    public Layout model;

    public PanelWidget (Screen screen, String name, int x, int y,
                        int width, int height, boolean visible)
    {
        super(screen, name, x, y, width, height, visible);
    }

    public PanelWidget (Screen screen, String name, int x, int y,
                        int width, int height, boolean visible,
                        Layout model)
    {
        super(screen, name, x, y, width, height, visible);
        this.model = model;
    }

    public PanelWidget (Screen screen, String name, int x, int y,
                        int width, int height, Bounds minBounds,
                        boolean visible, Layout model)
    {
        super(screen, name, x, y, width, height, minBounds, visible);
        this.model = model;
    }

    public PanelWidget (Screen screen, String name, int x, int y,
                        int width, int height, Bounds minBounds,
                        String title, boolean visible, Layout model)
    {
        super(screen, name, x, y, width, height, minBounds, title,
            visible);
        this.model = model;
    }

    public PanelWidget (Screen screen, String name, int x, int y,
                        int width, int height, Bounds minBounds,
                        String title, FontRenderer titleFont,
                        boolean visible, Layout model)
    {
        super(screen, name, x, y, width, height, minBounds, title,
            titleFont, visible);
        this.model = model;
    }

    @Override
    public void onPointerMove (int x, int y) {
        // The pointer coordinates are not passed on; the model is only refreshed.
        model.refresh();
    }

    @Override
    public void update (float elapsedTime) {
        Layout m = getModel();
        // The model lays out against the bounds as they are before the base update runs.
        m.layout(getX(), getY(), getWidth(), getHeight(), elapsedTime);
        super.update(elapsedTime);
    }

    public Layout getModel () {
        return model;
    }

    public void setModel (Layout model) {
        this.model = model;
    }

    /** Lays the panel's children out again; a plain panel has none to lay out. */
    public void layoutChildren(int x, int y, int z) {
    }

    /** The same walk with a fitter of the fitting kind. */
    public void animate(RenderTask renderTask, fitting.CurveFitter fitter) {
        SplineInterpolator.create(this, renderTask);
    }

    @Override
    public void animate (RenderTask renderTask, CurveFitter2 fitter) {
        // A zero scale skips the window walk and renders the whole widget in one call.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.renderAll(this, renderTask);
            return;
        }
        int start = 0;
        // Entries 0 to count - 1 are walked, and entry 0 serves as the reference value first.
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.estimatedDataChunk[0];
        Profiler.start();
        while (true) {
            double previous = 0.0;
            double value;
            int end;
            // Outside NONE mode the window grows from start while the next entry stays below
            // first. The value is first, and previous sits scale thousandths below it.
            if (SplineInterpolator.mode != Phase.NONE) {
                previous = first - SplineInterpolator.scale * 0.001;
                end = start;
                // skip ahead while the following entries are still below the first one
                while (end < count - 1
                        && TableLookup.estimatedDataChunk[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In NONE mode a window holds floor(scale) entries, at least one. For example,
                // scale 2.7 gives end = start + 1, so the windows are 0-1, 2-3 and so on. With
                // count 5, the window 4-5 overruns and nothing is drawn for it.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.estimatedDataChunk[start];
                if (end < count) {
                    previous = TableLookup.estimatedDataChunk[end];
                }
            }
            boolean advance;
            // A window that runs past count renders nothing, but start still moves on.
            if (end >= count) {
                advance = false;
            } else {
                // RAW keeps the value, SURFACE replaces it with previous, and any other filter
                // averages the two, so value 4 and previous 6 give 5.
                if (SplineInterpolator.filter != Mode.RAW) {
                    if (SplineInterpolator.filter != Mode.SURFACE) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // advance holds only in ACTIVE mode when the start entry is below first. The
                // window is then drawn as a range; otherwise a single point is drawn on the
                // current task.
                advance = SplineInterpolator.mode == Phase.ACTIVE
                        && TableLookup.estimatedDataChunk[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.renderRange(renderTask, value, start, end);
                } else {
                    SplineInterpolator.renderPoint(RenderTask.current(), value, 0.0);
                }
            }
            // without advancing, start moves on by one entry
            int next;
            // Only NONE mode or an advancing ACTIVE pass moves start past the rendered window. In
            // every other case start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // next is always at least start + 1, so the walk moves forward and ends once start
            // passes the last index.
            if (start > count - 1) {
                return;
            }
        }
    }
}
