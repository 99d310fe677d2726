package app5;

import lib.common.core.state.Mode;
import lib.common.core.state.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import org.lwjgl.opengl.GL11;

import app.curve3.TableLookup;
import app.curve3.Facing;

import app.curve5.Bounds2;

import app2.Owner2;
import app2.Transition;

import app.curve10.SplineInterpolator;

import app.render4.ShapeDrawer;

import app.curve15.RenderTask;
import app.curve15.AnimState;

import app.curve20.Timeline;

import app.render5.Surface;

public class IconButton extends Timeline {
    
    private static String[] labels;
    
    public Transition animation;
    
    public IconButton(Owner2 owner, String name, int x, int y) {
        super(owner, name, x, y, 20, 20, false);
        animation = new Transition(1200, 1200, AnimState.OFF);
    }

    @Override
    public void render(float partialTicks) {
        animation.setState(isSelected() ? AnimState.ON : AnimState.OFF);
        // When a selected button's spin finishes, a fresh ON transition restarts it, so the icon
        // keeps turning for as long as it stays selected.
        if (animation.getProgress() == 1.0f && isSelected()) {
            animation = new Transition(1200, 1200, AnimState.ON);
        }
        int cx = posX + 10;
        int cy = posY + 10;
        // Spin the icon around its centre according to the animation progress
        GL11.glPushMatrix();
        GL11.glTranslatef(cx, cy, 0.0F);
        // Progress 0 to 1 maps to one full turn, so progress 0.5 gives 180 degrees.
        GL11.glRotatef(animation.getProgress() * 360.0F, 0.0F, 0.0F, 1.0F);
        GL11.glTranslatef(-cx, -cy, 0.0F);
        Surface orientation = isSelected() ? Facing.BACK : Facing.FRONT;
        ShapeDrawer.drawTexture(posX, posY, 20.0F, 20.0F, orientation);
        GL11.glPopMatrix();
        super.render(partialTicks);
    }

    @Override
    public void animate(RenderTask task, Bounds2 bounds) {
        // A zero tolerance hands the whole task to the interpolator and skips the range loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.newAnimation(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double bottom = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                bottom = first - SplineInterpolator.tolerance * 0.001;
                last = start;
                // Extend the range while the following values stay below the first one
                while (last < limit - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // Fixed-size windows of round(tolerance) entries: tolerance 4 with start 0 gives
                // entries 0 to 3.
                last = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // A window that runs past the buffer keeps bottom at 0.0; it is not drawn below,
                // but start still moves past it so the loop ends.
                if (last < limit) {
                    bottom = TableLookup.values[last];
                }
            }
            boolean drawRange;
            if (last >= limit) {
                drawRange = false;
            } else {
                // FIRST keeps the window's first value, LAST takes bottom, and any other mode
                // takes their midpoint, so 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.sampleMode != Mode.FIRST) {
                    if (SplineInterpolator.sampleMode == Mode.LAST) {
                        value = bottom;
                    } else {
                        value = 0.5 * (bottom + value);
                    }
                }
                drawRange = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || drawRange) {
                    SplineInterpolator.second(task, value, start, last);
                } else {
                    // Ranges that are not drawn only push the value to the active task, with no
                    // index range.
                    SplineInterpolator.second(RenderTask.getActive(), value, 0.0);
                }
            }
            // Advance past the drawn range; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || drawRange) {
                start = last + 1;
            } else {
                start++;
            }
            // The loop ends only once start has passed the last buffer index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
