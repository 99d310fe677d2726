package app.search.sorted;

import app.animation.curve.Entity;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve2.VillagerEntity;
import app.curve5.CurveFitter2;
import app.search2.PageStorage;
import app.search2.PathfindingEntity;
import app4.SidePanel;
import app5.Canvas;
import java.util.Random;

public class PathNavigator2 extends app.curve6.AbstractFlagSet {
    /** The world the goal runs in; it is also the goal's source of random numbers. */
    public World world = new World();

    public static class World extends Random {
        /** True on the client side, where goals place nothing. */
        public boolean client;
        /** The entities spawned into the world, in order. */
        public final java.util.List<Entity> spawned = new java.util.ArrayList<>();

        public boolean isClient() {
            return this.client;
        }

        public Random getRandom() {
            return this;
        }

        public void spawnEntity(Entity entity) {
            this.spawned.add(entity);
        }
    }
    private boolean ready;
    private PathfindingEntity pathfindingEntity;
    private double value;
    private boolean value2;
    private SidePanel sidePanel;
    private PageStorage pageStorage;
    private VillagerEntity villagerEntity;
    private Canvas canvas;

    public PathNavigator2() {
    }

    public PathNavigator2(PathfindingEntity pathfindingEntity, double value, boolean value2) {
        this.pathfindingEntity = pathfindingEntity;
        this.value = value;
        this.value2 = value2;
    }

    public PathNavigator2(SidePanel sidePanel, double value, boolean value2) {
        this.sidePanel = sidePanel;
        this.value = value;
        this.value2 = value2;
    }

    public PathNavigator2(PageStorage pageStorage, double value, boolean value2) {
        this.pageStorage = pageStorage;
        this.value = value;
        this.value2 = value2;
    }

    public PathNavigator2(VillagerEntity villagerEntity, double value, boolean value2) {
        this.villagerEntity = villagerEntity;
        this.value = value;
        this.value2 = value2;
    }

    public PathNavigator2(Canvas canvas, double value, boolean value2) {
        this.canvas = canvas;
        this.value = value;
        this.value2 = value2;
    }

    public boolean checkReady() { return false; }

    public boolean isReady() { return this.ready; }

    public void update() {}

    public void reset5() {}

    public void interpolate2(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

    public double distanceSqTo(Entity target) { return 0.0; }
}
