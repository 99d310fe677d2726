package app.curve8;

import java.util.Random;
import java.util.function.Predicate;

import app.animation.curve.Axis;
import app.curve5.CurveFitter2;
import app.curve5.CurveSampler8;
import app.curve15.RenderTask;
import app.sampling.BeeItem;
import app.search4.Vector2;
import app6.Cursor;
import app6.animation.curve.LivingEntity;

public abstract class AbstractRaider extends app.render.curve.Creature {
    /** The raider's kind and the context it was made in. */
    public core.partition.pool.EntityType<?> raiderType;
    public app2.Context context;

    /** The raid this raider belongs to, and the wave it joined in. */
    private Vector2 raid;
    private int wave;
    private boolean eligible = true;
    private boolean celebrating;
    private boolean active;
    private boolean pathFindingToRaid;
    private boolean stuck;
    /** The entity this raider goes after, and the one it went after before. */
    private LivingEntity targetEntity;
    private LivingEntity previousTarget;
    /** What the raider does next and the health bonus it was given for it. */
    private int behavior;
    private float healthBonus;
    /** The items the raider holds, by the axis (slot) they are held on. */
    private final java.util.Map<Axis, Cursor> held = new java.util.EnumMap<>(Axis.class);

    protected AbstractRaider() {
    }

    protected AbstractRaider(core.partition.pool.EntityType<?> type, app2.Context context) {
        this.raiderType = type;
        this.context = context;
        this.setLevel(context);
    }

    public abstract CurveSampler8 getOutcome();

    /** Arms the raider for the given wave of its raid; forced when it joins outside a wave. */
    public abstract void spawnWave(int wave, boolean forced);

    public void initGoals() {
    }

    public void move(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public Vector2 getRaid() {
        return this.raid;
    }

    /** The raid in charge of this raider; the raid itself. */
    public Vector2 getRaidManager() {
        return this.raid;
    }

    public void setRaid(Vector2 raid, int wave) {
        this.raid = raid;
        this.wave = wave;
    }

    public int getWave() {
        return this.wave;
    }

    /** A raid counts while the raider has one and it is still valid. */
    public boolean isRaidLive() {
        return this.raid != null && this.raid.isValid();
    }

    public boolean isRaidActive() {
        return this.isRaidLive() && this.active;
    }

    public boolean isEligible() {
        return this.eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public boolean isCelebrating() {
        return this.celebrating;
    }

    public void setCelebrating(boolean celebrating) {
        this.celebrating = celebrating;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isPathFindingToRaid() {
        return this.pathFindingToRaid;
    }

    public void setPathFindingToRaid(boolean pathFindingToRaid) {
        this.pathFindingToRaid = pathFindingToRaid;
    }

    public boolean isStuck() {
        return this.stuck;
    }

    /** Stopped once the raider's navigation has no path left to follow. */
    public boolean isStopped() {
        return this.getNavigation() == null || this.getNavigation().isDone();
    }

    public LivingEntity getTargetEntity() {
        return this.targetEntity;
    }

    /** The target this raider moves for; null when it has none. */
    public LivingEntity getGoalTarget() {
        return this.targetEntity;
    }

    public LivingEntity getPreviousTarget() {
        return this.previousTarget;
    }

    public void setTarget(LivingEntity target) {
        if (target != this.targetEntity) {
            this.previousTarget = this.targetEntity;
        }
        this.targetEntity = target;
    }

    public void forgetTarget() {
        this.setTarget((LivingEntity) null);
    }

    public double distanceSquaredTo(LivingEntity other) {
        double dx = this.getX() - other.getX();
        double dy = this.getY() - other.getY();
        double dz = this.getZ() - other.getZ();
        return dx * dx + dy * dy + dz * dz;
    }

    public app.curve10.BoundingBox getBoundingBox() {
        return app.curve10.BoundingBox.of(this.getBounds());
    }

    public Cursor getCursor(Axis slot) {
        Cursor cursor = this.held.get(slot);
        return cursor != null ? cursor : Cursor.EMPTY;
    }

    /** Takes up what the item holds into the main slot. */
    public void customServerAiStep(BeeItem item) {
        this.held.put(Axis.PRIMARY, item.getCursor());
    }

    public int getBehavior() {
        return this.behavior;
    }

    public void configure(int behavior, float healthBonus, float movementSpeed) {
        this.behavior = behavior;
        this.healthBonus = healthBonus;
        this.setSpeed(movementSpeed);
    }

    public static float getHealthBonus(AbstractRaider raider) {
        return raider.healthBonus;
    }

    public static float getMovementSpeed(AbstractRaider raider) {
        return raider.getMoveSpeed();
    }

    public static Random getRandom(AbstractRaider raider) {
        return raider.getRandom();
    }

    public static Random getSpawnRandom(AbstractRaider raider) {
        return raider.getRandom();
    }

    public static Random getTargetRandom(AbstractRaider raider) {
        return raider.getRandom();
    }

    /** Items a raider may pick up: those that still hold something. */
    public static Predicate<BeeItem> pickupFilter() {
        return item -> item.getCursor() != null && item.getCursor() != Cursor.EMPTY;
    }
}
