/*
 * Models one drifting particle: the constructor fixes a random size, velocity and starting alpha,
 * update() moves it by that constant velocity and shifts its alpha, and render() hands position,
 * size and faded color to drawCircle, which issues immediate-mode GL lines. applyPhysics walks the
 * shared TableLookup.values array in ranges, picking a value per range according to
 * SplineInterpolator's static mode, kind and tolerance.
 */
package app.text.layout;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render4.Colors;

import app.curve15.RenderTask;

import app.sampling.WeightedRandom;

public class Particle {
    public float positionX, positionY;

    public float size;
    public float angle;
    public Color color;

    private float originX, originY;
    private float velocityX, velocityY;
    private float scaleFactor = 1.0F;
    private WeightedRandom random = new WeightedRandom();
    private float alpha = 1.0F;
    private float reserved;
    private boolean enabled;

    public Particle(float x, float y) {
        this.originX = x;
        this.positionX = x;
        this.originY = y;
        this.positionY = y;

        this.size = random.nextInt(1, 4) + random.nextFloat();

        // Subtracting each random draw from 0.5 lets the drift point either way on each axis
        // before the 0.7 damping below.
        this.velocityX = 0.5F - random.nextFloat();
        velocityY = 0.5F - random.nextFloat();
        alpha = random.nextFloat();

        velocityX *= 0.7F;
        velocityY *= 0.7F;

        color = new Color(1.0f, 1.0f, 1.0f, 0.5f);
    }

    public static float getAlpha(Particle p) {
        return p.alpha;
    }

    public void update() {
        positionX += velocityX;
        positionY += velocityY;

        // Net change per call is 0.0005 * size - 0.003, so a size 2 particle loses 0.002 (0.5
        // becomes 0.498), while size 6 or more never fades; the clamp keeps alpha in 0 to 1.
        alpha = Math.max(0.0F, Math.min(1.0F, alpha - 0.003F + (0.0005F * size)));
    }

    public void render(float f) {
        // The doubling here, the doubling of the center in drawCircle and its 0.5 scale combine:
        // position (10, 5) with size 2 gives cX 40, cY 20, r 4, drawn at (20, 10) with radius 2.
        // The argument f scales the particle's own alpha.
        drawCircle(positionX * 2, positionY * 2, this.size * 2, Colors.withAlpha(color.getRGB(), f * alpha));
    }

    // Draws a 32-segment circle outline at half scale.
    public static void drawCircle(float cX, float cY, float r, int color) {
        int segments = 32;
        float dTheta = 0.19634953F;
        float cos = (float) Math.cos(dTheta);
        float sin = (float) Math.sin(dTheta);

        r *= 1.0f;

        cX *= 2;
        cY *= 2;
        // The point starts on the positive x axis and is turned by dTheta each step with the
        // precomputed rotation, so no trig runs inside the loop.
        float x = r;
        float y = 0;

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);

        GL11.glPushMatrix();
        GL11.glScalef(0.5f, 0.5f, 0.5f);

        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glColor4fv(Colors.toRgba(color));
        for (int i = 0; i < segments; i++) {
            GL11.glVertex2f(x + cX, y + cY);
            GL11.glVertex2f(cX, cY);

            float oldX = x;
            x = cos * x - sin * y;
            y = sin * oldX + cos * y;
        }
        GL11.glEnd();

        // Resets the current color so later untinted drawing is not left with this particle's
        // color.
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glPopMatrix();

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public void applyPhysics(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero hands the whole job to SplineInterpolator.create and skips
        // the table walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int end = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double previous = 0.0;
            int index;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode the range ends at the last entry before the next one reaches
                // first, and previous sits just below first.
                previous = first - SplineInterpolator.tolerance * 0.001;
                index = start;
                // This scans forward while the next table value is still below first, never past
                // end - 1.
                while (index < end - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
            } else {
                // In NONE mode the range spans max(floorIndex(tolerance), 1) entries from start,
                // so a floor of 3 with start 0 gives index 2.
                index = Math.max(MathUtil.floorIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (index < end) {
                    previous = TableLookup.values[index];
                }
            }

            boolean partial = false;
            if (index < end) {
                // Mode.NONE keeps value, PREVIOUS takes previous, any other kind averages them, so
                // previous 2 and value 4 give 3.
                if (SplineInterpolator.kind != Mode.NONE) {
                    if (SplineInterpolator.kind != Mode.PREVIOUS) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.render(task, value, start, index);
                } else {
                    SplineInterpolator.renderAt(RenderTask.current(), value, 0.0);
                }
            }

            // Advance past the drawn range; otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                // Index is never below start in either branch, so start grows on every pass and
                // the loop always reaches the return below.
                start = index + 1;
            } else {
                start++;
            }
            if (start > end - 1) {
                return;
            }
        }
    }
}
