package level.entity.vehicle;

import game.task.layout.EntityType;
import level.Level4;
import aim.FluidState;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve18.SegmentSolver;
import app.curve5.CurveFitter2;
import app.render3.SampleRenderer2;
import app.render5.AimUtil;
import app.text.layout.Vector3;
import app6.NearestSearch;
import app.search.sorted.BlockState;
import sync.world.damage.ActionType;

public class Vehicle {
    public EntityType entityType;
    public Level4 level4;

    public Vehicle() {
    }

    public double x;
    public double y;
    public double z;
    public double dx;
    public double dy;
    public double dz;
    /** The entity riding this one, or null. */
    public base.Entity passenger;

    public Vehicle(EntityType entityType, Level4 level4) {
        this.entityType = entityType;
        this.level4 = level4;
    }

    public Vehicle(EntityType entityType, search.page.item.PageItem passenger, double x, double y, double z, Level4 level4) {
        this(entityType, level4);
        this.passenger = passenger;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** At x, y, z, moving by dx, dy, dz. */
    public Vehicle(EntityType entityType, double x, double y, double z, double dx, double dy, double dz, Level4 level4) {
        this(entityType, level4);
        this.x = x;
        this.y = y;
        this.z = z;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public base.Entity getPassenger() {
        return this.passenger;
    }

    /** Sets the rider riding the given entity. */
    public void startRiding(base.Entity rider, base.Entity vehicle) {
        rider.vehicle = vehicle;
        rider.riding = true;
    }

    /** Called at the end of a tick; a plain vehicle does nothing more. */
    public void afterTick() {
    }

    public float getEyeHeight() {
        return 0.0F;
    }

    public boolean canCollide() {
        return false;
    }

    public float getSpeedFactor(AimUtil random, SegmentSolver scoreboard2, Vector3 vector3, BlockState blockState, FluidState fluidState, float f) {
        return 0.0F;
    }

    public void interact(SampleRenderer2 renderer) {
    }

    public void tick(NearestSearch blockNbt) {
    }

    public boolean isAffectedByFluid() {
        return false;
    }

    public boolean checkAction(ActionType action, float f) {
        return false;
    }

    public void defineSynchedData() {
    }

    public boolean isPickable() {
        return false;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void move(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}
