package app.curve9;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import java.util.List;
import java.util.UUID;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import curve7.Section;

import app.cache.loader.Entity;

import app.curve10.SplineInterpolator;

import app.curve14.PointFilter;

import app.curve15.RenderTask;

import app6.ColorUtil;
import app.animation.curve.GameContext;
import app.animation.curve.AbstractClientPlayer;

/**
 * Each instance registers itself with the filter manager in its constructor, so it takes part in
 * filtering from construction on.
 */
public abstract class ItemGroup implements PointFilter {
    public static final GameContext registry;
    private boolean active;
    public Section parent;
    public String name;
    public String label;

    static {
        registry = GameContext.getInstance();
    }

    public ItemGroup(String itemName, String itemLabel, Section parentSection) {
        this.active = true;
        this.name = itemName;
        this.label = itemLabel;
        this.parent = parentSection;
        // This runs before any subclass constructor body, so the manager can reach this object
        // before subclass fields are set.
        ColorUtil.getInstance().getFilterManager().register(this);
    }

    public String getName() {
        return this.name;
    }

    public String getLabel() {
        return this.label;
    }

    public void onActivate() {
    }

    public void onDeactivate() {
    }

    /**
     * The hook runs on every call, even when the value does not change.
     */
    public void setActive(boolean value) {
        this.active = value;
        if (!value) {
           onDeactivate();
        } else {
           onActivate();
        }
    }

    public boolean isActive() {
        return this.active;
    }

    public List<AbstractClientPlayer> getChildren() {
        return registry.world.getPlayers();
    }

    public List<AbstractClientPlayer> getAllItems() {
        return registry.world.getPlayers();
    }

    public Entity findByName(String name) {
        for (AbstractClientPlayer element : this.getAllItems()) {
            // Every player in the world list must be an Entity, or this cast throws
            // ClassCastException.
            Entity item = (Entity) element;
            // The match is exact and case-sensitive; the first match wins, and null means no
            // player has this name.
            if(item.getName().equals(name)) {
                return item;
            }
        }
        return null;
    }

    public Entity findById(UUID uuid) {
        for (AbstractClientPlayer element : this.getAllItems()) {
            Entity item = (Entity) element;
            if(item.getUuid().equals(uuid)) {
                return item;
            }
        }
        return null;
    }

    /* ----------------------------- Рендер ----------------------------- */

    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero scale means the interpolator is not set up yet, so this pass only creates it and
        // draws nothing.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int firstSample = 0;
        int limit = RenderTask.getBufferLimit();
        // This base value is read once and stays fixed for the whole pass.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double edgeDetectValue = 0.0;
            double currentValue;
            int currentIndex;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The edge threshold sits 0.001 of the scale below the base; with scale 200 it is
                // 0.2 below.
                edgeDetectValue = first - SplineInterpolator.scale * 0.001;
                currentIndex = firstSample;
                // extend the run while the following samples stay below the base value
                while (currentIndex < limit - 1 && TableLookup.values[currentIndex + 1] < first) {
                    ++currentIndex;
                }
                currentValue = first;
            } else {
                // The run spans floor(scale) samples; with scale 4.7 and firstSample 10 it ends at
                // index 13.
                currentIndex = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + firstSample - 1;
                currentValue = TableLookup.values[firstSample];
                // A run that ends past the buffer limit keeps an edge value of 0 and is not drawn.
                if(currentIndex < limit) {
                    edgeDetectValue = TableLookup.values[currentIndex];
                }
            }

            boolean partial = false;
            if (currentIndex < limit) {
                // START keeps the first value, END takes the edge value, anything else averages both
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        currentValue = 0.5 * (edgeDetectValue + currentValue);
                    } else {
                        currentValue = edgeDetectValue;
                    }
                }
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[firstSample] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.drawRange(task, currentValue, firstSample, currentIndex);
                } else {
                    SplineInterpolator.drawLevel(RenderTask.getCurrent(), currentValue, 0.0);
                }
            }

            // The start moves past the run when a range was drawn; otherwise firstSample moves
            // on by one entry.
            int nextSample = (SplineInterpolator.mode == Phase.NONE || partial) ? currentIndex + 1 : firstSample + 1;
            firstSample = nextSample;
            // The pass ends once the next start reaches the last index in the buffer.
            if (nextSample > limit - 1) {
                return;
            }
        }
    }

}
