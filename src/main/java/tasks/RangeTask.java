/*
 * Keeps a task's entity type, world, three numeric values, raised flags and a map of dispatchers,
 * and hands them out through getters, flag registration and an index-based dispatcher lookup.
 */
package tasks;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.curve7.Inventory;
import app.search5.Dispatcher;
import app.search.sorted.BlockState;
import engine.entity.type.EntityType;
import game.logic.action.ActionType;
import java.util.HashMap;
import java.util.Map;
import search.modes.TaskMode;
import world.World;

public class RangeTask {
    private EntityType<?> entityType;
    /** The flags the task has raised. */
    public final java.util.Set<app6.Flag> flags = new java.util.HashSet<>();
    private World world;
    private double d;
    private double d2;
    private double d3;
    private int layer;
    private TaskMode mode;
    private BlockState buildSpec;
    private int size;
    /**
     * Keys are typed as Object, but slice looks entries up by a boxed Integer, so only Integer
     * keys can be reached.
     */
    private Map<Object, Dispatcher> sliceMap = new HashMap<>();

    public RangeTask(EntityType<?> entityType, World world) {
        this.entityType = entityType;
        this.world = world;
    }

    /**
     * The shorter constructor leaves d, d2 and d3 at 0.0.
     */
    public RangeTask(EntityType entityType, double d, double d2, double d3, World world) {
        this.entityType = entityType;
        this.d = d;
        this.d2 = d2;
        this.d3 = d3;
        this.world = world;
    }

    public void process(ActionType actionType) {
    }

    /**
     * Flags go into a HashSet, so adding an equal flag twice keeps one entry.
     */
    public void addFlag(app6.Flag flag) {
        this.flags.add(flag);
    }

    public int getLayer() {
        return this.layer;
    }

    public TaskMode getMode() {
        return this.mode;
    }

    public BlockState buildSpec() {
        return this.buildSpec;
    }

    public int getSize() {
        return this.size;
    }

    /**
     * The inventory is not consulted; slice(3, inv) returns the dispatcher stored under Integer 3,
     * or null if none is.
     */
    public Dispatcher slice(int i, Inventory inventory) {
        return this.sliceMap.get(i);
    }

    public void searchRange(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
