/*
 * Keeps a screen-sized field of particles whose count follows half the render width, moving each
 * one every frame through a shared jitter tracker, wrapping it at the render edges and rendering
 * it. The animate method walks a shared value table, either in fixed-width segments or in runs
 * below the first value, and reports each segment or single value according to static
 * interpolation settings.
 */
package app.render7;

import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.math.MathUtil;
import engine.core.base.Profiler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Screen;

import app.curve10.SplineInterpolator;

import support.random.Random2;

import app.curve15.JitterAnimator;
import app.curve15.RenderTask;

import app5.Particle;

import app.curve18.SegmentRun;

import app.animation.curve.GameContext;

public class ParticleField extends SegmentRun {
    private static String[] labels;

    private List<Particle> particles;

    public Random2 random;

    /**
     * Updated once per frame before any particle reads it, so every particle sees the same tracker
     * state within a frame.
     */
    private JitterAnimator tracker;

    @Override
    public void setActive(boolean active) {
        // The field is always forwarded as inactive, whatever is requested
        super.setActive(false);
    }

    @Override
    public void onPointerMove(int x, int y) {
        super.onPointerMove(x, y);
    }

    public ParticleField(Screen screen, String name) {
        // The field covers the full size from the shared context, starting at the origin.
        super(screen, name, 0, 0, GameContext.getInstance().size.getWidth(), GameContext.getInstance().size.getHeight(), false);

        particles = new ArrayList<Particle>();
        tracker = new JitterAnimator();

        random = new Random2();

        setActive(false);
        setVisible(false);
        setPaused(false);
        setLooping(true);
        setReverse(false);
    }

    @Override
    public void update(float delta) {
        final int renderWidth = GameContext.getInstance().size.getRenderWidth();
        final int renderHeight = GameContext.getInstance().size.getRenderHeight();

        // For example, a render width of 640 keeps 320 particles.
        int maxParticles = renderWidth / 2;
        boolean countChanged = false;

        while (particles.size() < maxParticles) {
            particles.add(new Particle(random.nextInt(renderWidth), random.nextInt(renderHeight)));
            countChanged = true;
        }

        while (particles.size() > maxParticles) {
            // Removes from the front, so the earliest-added particles are dropped first.
            particles.remove(0);
            countChanged = true;
        }

        // Scatter all particles again whenever the count had to be adjusted
        if (countChanged) {
            // Re-scatters every particle so that positions fall inside the current render area
            // after a resize.
            for (int i = 0; i < particles.size(); i++) {
                particles.get(i).x = random.nextInt(renderWidth);
                particles.get(i).y = random.nextInt(renderHeight);
            }
        }

        tracker.update();

        for (Iterator<Particle> iterator = particles.iterator(); iterator.hasNext();) {
            Particle particle = iterator.next();

            particle.update(tracker);

            // Wrap around the edges of the render area
            if (particle.x < 0) {
                particle.x = renderWidth;
            } else if (particle.x > renderWidth) {
                particle.x = 0;
            }

            if (particle.y < 0) {
                particle.y = renderHeight;
            } else if (particle.y > renderHeight) {
                particle.y = 0;
            }

            // Rendering happens after wrapping, so a particle is drawn at its wrapped position.
            particle.render(delta);
        }

        super.update(delta);
    }

    @Override
    public void animate(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance reports the whole task at once and skips the table walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }

        final int limit = RenderTask.getBufferLimit();

        int start = 0;
        double firstValue = TableLookup.values[0];

        Profiler.begin();

        // Walk the table segment by segment and report each one
        do {
            double laterValue = 0.0;
            int endIndex;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                laterValue = firstValue - SplineInterpolator.tolerance * 0.001;
                endIndex = start;
                // With firstValue 5 and values 5, 3, 4, 6, the run grows from 0 to endIndex 2 and
                // stops at 6.
                while (endIndex < limit - 1 && TableLookup.values[endIndex + 1] < firstValue) {
                    endIndex++;
                }
                value = firstValue;
            } else {
                // With tolerance 3.7 and start 0, floor gives 3, so endIndex is 2; any tolerance
                // below 1 still yields a one-entry segment.
                endIndex = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (endIndex < limit) {
                    laterValue = TableLookup.values[endIndex];
                }
            }

            boolean advance = false;

            // A segment whose end runs past the buffer limit is not reported.
            if (endIndex < limit) {
                if (SplineInterpolator.kind != Mode.STATIONARY) {
                    if (SplineInterpolator.kind != Mode.LANDSCAPE) {
                        // Uses the midpoint of the start and end values; LANDSCAPE uses the end
                        // value, and STATIONARY keeps the start value.
                        value = 0.5 * (laterValue + value);
                    } else {
                        value = laterValue;
                    }
                }

                // Only PARTIAL mode advances by a whole segment, and only when the start entry is
                // below the first table value.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < firstValue;

                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, value, start, endIndex);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // A reported segment is skipped as a whole; otherwise the walk moves one entry at a
            // time.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = endIndex + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }
}
