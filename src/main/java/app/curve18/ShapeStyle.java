package app.curve18;

import base.core.support.Profiler;
import base.core.support.modes.Mode;
import base.core.support.modes.Phase;
import base.core.support.math.MathUtil;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app6.Cursor;
import paint.Fill;
import app.render6.Region;
import app7.PathBuilder;

/**
 * Size, visibility, font, fill and border of a single shape, together with an enabled flag.
 */
public class ShapeStyle extends Cursor {

    private boolean visible;
    private float width, height;
    private Region font;
    private Fill fill;
    private PathBuilder border;
    private boolean enabled;

    public ShapeStyle(boolean visible, float width, float height, Region font, Fill fill, PathBuilder border) {
        this.visible = visible;
        this.width = width;
        this.height = height;
        this.font = font;
        this.fill = fill;
        this.border = border;
        this.enabled = true;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public boolean isVisible() {
        return visible;
    }

    public Region getFont() {
        return font;
    }

    public Fill getFill() {
        return fill;
    }

    public PathBuilder getBorder() {
        return border;
    }

    /**
     * Indicates if the shape is "enabled"
     *
     * @return boolean indicating if the shape is enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the enabled state for the shape.
     *
     * @param enabled indicate enabled (true) or disabled (false) state
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void processSamples(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole task to create(), and no samples are walked.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getCount();
        // Read once, so every non-count range is measured against sample 0; at least one sample
        // must exist.
        double firstValue = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double endValue = 0.0;
            double value;
            int last;
            if (SplineInterpolator.phase != Phase.BY_COUNT) {
                // Extend the range while the following samples stay below the first one
                endValue = firstValue - SplineInterpolator.scale * 0.001;
                int index = start;
                while (index < count - 1 && TableLookup.values[index + 1] < firstValue) {
                    index++;
                }
                value = firstValue;
                last = index;
            } else {
                // Fixed number of samples per range
                last = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < count) {
                    endValue = TableLookup.values[last];
                }
            }
            boolean advance;
            // A range running past the final sample is not drawn; in count mode start then jumps
            // past count and the loop ends.
            if (last >= count) {
                advance = false;
            } else {
                // START keeps the range's first value, END takes endValue, and any other mode
                // takes the midpoint: value 2 and endValue 6 give 4.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode == Mode.END) {
                        value = endValue;
                    } else {
                        value = 0.5 * (endValue + value);
                    }
                }
                // Only time mode can advance, and only when the range's first sample is below
                // sample 0.
                advance = SplineInterpolator.phase == Phase.BY_TIME && TableLookup.values[start] < firstValue;
                if (SplineInterpolator.phase == Phase.BY_COUNT || advance) {
                    SplineInterpolator.drawRange(task, value, start, last);
                } else {
                    SplineInterpolator.drawValue(RenderTask.getCurrent(), value, 0.0);
                }
            }
            // Move past the current range when it was drawn as a range; otherwise start moves on by
            // one entry
            if (SplineInterpolator.phase == Phase.BY_COUNT || advance) {
                start = last + 1;
            } else {
                start++;
            }
            // This is the only exit once scale is non-zero, reached when start passes the last
            // index.
            if (start > count - 1) {
                return;
            }
        }
    }

}
