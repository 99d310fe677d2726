/*
 * A hue picker that keeps a value in 0..1, paints its track as a strip of fully saturated hues and
 * places a marker tinted with the current hue. A press sets the changed flag, a release clears it,
 * and pointer moves while it is set map the pointer x to a new value through setValue, which
 * notifies observers. animate walks the shared TableLookup values in segments chosen by
 * SplineInterpolator's phase and mode, and sends each segment to a segment render or a gap render.
 */
package app3;

import engine.client.core.Profiler;
import engine.client.core.state.Mode;
import engine.client.core.state.Phase;
import engine.client.core.math.MathUtil;

import java.awt.Color;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Screen;

import app.curve10.SplineInterpolator;

import app.render4.ShapeDrawer;
import app.render4.Colors;

import app.curve15.RenderTask;

import app.palette.Swatch;

import app.curve17.TextRenderer;

import app.curve20.Slider;

// color selector
public class HueSlider extends Slider {
    private static String[] labels13;
    /**
     * True from a pointer press until the next release; only while it is true do moves change the
     * value.
     */
    public boolean changed;
    private float value;

    public HueSlider(Screen screen, String label, int id, int left, int trackX, int trackY, float hue) {
        // The constant expression passes false to the superclass.
        super(screen, label, id, left, trackX, trackY, (~0x7b1f & 0x180f) != 0);
        this.changed = (~0x1c81 & 0x1c81) != 0;
        this.value = hue;
    }

    /**
     * Only while a press is active does a move rescale the span from getLeft to the pointer x
     * into 0..1. setValue clamps the result and notifies only on a real change.
     */
    @Override
    public void onPointerMove(int pointerId, int x) {
        // For example, with getLeft 100 and track width 200, x 150 gives 0.25 and x 350 gives
        // 1.25, which setValue clamps to 1.
        int left = x - getLeft();
        if (this.changed) {
            setValue(((float) left) / getTrackWidth());
        }
        super.onPointerMove(pointerId, x);
    }

    @Override
    public void drawTrack(float t) {
        // Each step paints a one-pixel column whose hue is its fraction of the steps, so with 100
        // steps column 25 gets hue 0.25.
        for (int steps = 0; steps < this.steps; steps++) {
            float h = ((float) steps) / this.steps;
            ShapeDrawer.fillRect(this.trackX + steps, this.trackY, 1.0f, this.trackHeight, Colors.withAlpha(Color.HSBtoRGB(h, 1.0f, 1.0f), t));
        }
        ShapeDrawer.drawOutline(getX(), getY(), getX() + getTrackWidth(), getY() + getHeight(), Colors.withAlpha(Swatch.OUTLINE.color, 0.5f * t));
        // The marker's x offset is the value scaled by the step count, so it follows the matching
        // hue column.
        TextRenderer.drawText(this.trackX + Math.round(this.steps * this.value) + (0xffffa003 ^ 0xffffa002), this.trackY + (0xffff8092 ^ 0xffff8096), Color.HSBtoRGB(this.value, 1.0f, 1.0f), t);
        super.drawTrack(t);
    }

    @Override
    public boolean onPointerDown(int id, int x, int button) {
        // The flag is set before the superclass is asked, so it stays set even when the superclass
        // rejects the press.
        this.changed = (0xe40 ^ 0xe41) != 0;
        if (!super.onPointerDown(id, x, button)) {
            return (~0x1831 & 0x1831) != 0;
        }
        return (0x14fd & 0x201) != 0;
    }

    @Override
    public void onPointerUp(int pointerId, int x, int button) {
        this.changed = (~0x4450 & 0x4450) != 0;
    }

    public float getValue() {
        return this.value;
    }

    public void setValue(float value) {
        setValueNotifying(value, (0x2064 ^ 0x2065) != 0);
    }

    public void setValueNotifying(float value, boolean notify) {
        float was = this.value;
        // Out-of-range input is clamped: -0.2 becomes 0 and 1.3 becomes 1.
        this.value = Math.min(Math.max(value, 0.0f), 1.0f);
        // The check uses the clamped value, so dragging further past either end sends no more
        // notifications.
        if (notify && was != this.value) {
            notifyObservers();
        }
    }

    @Override
    public void animate(RenderTask task, CurveFitter2 fitter) {
        // A zero step uses the idle render instead.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.renderIdle(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getSampleCount();
        double first = TableLookup.values[0];
        Profiler.begin();
        // walk the table segment by segment and hand each one to the renderer
        while (true) {
            double low = 0.0;
            double level;
            int stop;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // Outside FIXED, the segment runs on over the following entries that are below the
                // first entry; with values 5, 3, 2, 7 and start 0, stop becomes 2.
                low = first - SplineInterpolator.step * 0.001;
                stop = start;
                while (stop < count - 1 && TableLookup.values[stop + 1] < first) {
                    stop++;
                }
                level = first;
            } else {
                // In FIXED, a segment spans max(toInt(step), 1) entries: step 3 at start 0 gives
                // stop 2.
                stop = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + start - 1;
                level = TableLookup.values[start];
                if (stop < count) {
                    low = TableLookup.values[stop];
                }
            }
            boolean advance;
            // In FIXED phase a segment past the end still advances start, which ends the loop.
            // Other phases move start on by one entry there.
            if (stop >= count) {
                advance = SplineInterpolator.phase == Phase.FIXED;
            } else {
                // START keeps level, END uses low, and any other mode uses the midpoint, so level
                // 5 and low 2 give 3.5.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        level = 0.5 * (low + level);
                    } else {
                        level = low;
                    }
                }
                // Entry 0 is never below itself, so in THRESHOLD the segment at start 0 always
                // goes to the gap render.
                boolean below = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[start] < first;
                advance = SplineInterpolator.phase == Phase.FIXED || below;
                if (advance) {
                    SplineInterpolator.renderSegment(task, level, start, stop);
                } else {
                    SplineInterpolator.renderGap(RenderTask.getDefault(), level, 0.0);
                }
            }
            // start moves when advance is true; otherwise start moves on by one entry.
            if (advance) {
                start = stop + 1;
            } else {
                start++;
            }
            // The loop ends once start moves past the last sample index.
            if (start > count - 1) {
                return;
            }
        }
    }
}
