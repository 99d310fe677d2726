package app.search.sorted;

import app.cache.loader.Entity;
import app.curve12.Marker;
import app.search.sorted.BlockState;
import app.curve20.ActionResult;
import app.curve5.PathGraph;
import app.curve7.TimeWindowScore;
import app.search.Attributes;
import app.search.NodeBox;
import app.search2.BlockReader;
import app.search5.Config;
import app.text.layout.Vector3;
import app2.Axis;
import app5.Renderer;
import app7.PageRange;
import content.types.SoundEvent;
import content.types.layout.EntityType;
import curve8.RootNode;
import items.Cursor;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import server.level.LevelContext;
import world.Context;

public class MobEntity extends app.search2.PathfindingEntity {
    public Random random = new Random();

    public Context level;
    public final app4.EntityData entityData = new app4.EntityData();
    /** The negated world time of the last trade sound. */
    public double lastSoundTick;
    /** Ticks the mob has spent dying; 0 while it lives. */
    public int deathTime;
    /** How high the mob steps up in one move; the mobs that climb a full block set it to 1. */
    public float speedScale;
    private int age;
    private double randomY;
    private final List<Config> additionalSaveDatas = new ArrayList<>();
    private boolean fertile;
    private boolean baby;
    private boolean sneaking;
    private double worldTime;
    private float soundVolume;
    private float soundPitch;
    private boolean ready;
    private EntityType entityType;

    public MobEntity() {
        super((app.text.layout.EntityType<?>) null, (app2.Context) null);
    }

    public MobEntity(EntityType entityType, app2.Context context) {
        super((app.text.layout.EntityType<?>) null, context);
        this.entityType = entityType;
        this.navigation = new app.curve18.AbstractPathNavigation(this, context);
    }

    public int getAge() { return this.age; }

    /** Holds the mob off breeding for the given ticks; an age of 0 is an adult ready to breed. */
    public void setBreedCooldown(int ticks) { this.age = ticks; }

    /** The young this mob has with the partner; a mob that has none gives null. */
    public MobEntity getBreedOffspring(MobEntity partner) { return null; }

    /** Places the mob at the point, turned to the given yaw and pitch. */
    public void moveTo(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    /** The attributes a mob starts from, before its kind adds its own. */
    public static app4.AttributeSupplierBuilder createDefaultConfig() { return createBuilder(); }

    /** Whether the mob carries a rider. */
    public boolean isOccupied() { return this.isIdle(); }

    /** A young mob leaves a player's interaction to the default handling. */
    public boolean shouldUseDefaultInteraction() { return this.isBaby(); }

    /** Opens the mob's menu to the player: it becomes the player's open menu, under the next menu id. */
    public void notifyListener(Entity player) {
        player.container = new app.search5.Dispatcher(null, ++player.menuCount);
    }

    /** Takes the entity on as a rider, unless it already rides this mob. */
    public void attachTo(Entity rider) {
        if (!this.getPassengers().contains(rider)) {
            this.getPassengers().add(rider);
        }
    }

    /** Reacts to an event the world sends for this mob; a plain mob has none to show. */
    public void handleEntityEvent(byte id) {}

    /** Moves the mob along the task's path; a plain mob does not walk one. */
    public void moveTowards(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {}

    public void registerGoals() {}

    public void aiStep() {}

    public double getRandomY() { return this.randomY; }

    public Object randomX(double value) { return null; }

    public Object randomZ(double value) { return null; }

    public boolean isImmuneTo(BlockState blockState) { return false; }

    public boolean hurt(BlockState blockState, float value) { return false; }

    public void addAdditionalSaveData(Config config) { this.additionalSaveDatas.add(config); }

    public void readAdditionalSaveData(Config config) {}

    public boolean isFertile() { return this.fertile; }

    public void dropExperience(int value, boolean flag) {}

    public ActionResult mobInteract(Entity entity, BlockReader blockReader) { return null; }

    public void setBaby(boolean flag) { this.baby = flag; }

    public boolean isSneaking() { return this.sneaking; }

    public void onRemove() {}

    public double getWorldTime() { return this.worldTime; }

    public float getSoundVolume() { return this.soundVolume; }

    public float getSoundPitch() { return this.soundPitch; }

    /** Sets or clears one of the mob's state bits (Mob.stateFlags). */
    public void setState(int flag, boolean on) {
        this.stateFlags = on ? this.stateFlags | flag : this.stateFlags & ~flag;
    }

    public boolean checkFlag(int flag) {
        return (this.stateFlags & flag) != 0;
    }

    /** How loud the mob's sounds are: full volume. */
    public float getSpeedFactor() { return 1.0F; }

    /** The mob's riders, first the one in control, and how many there are. */
    public List<entity.Entity> getChildList() { return this.getPassengers(); }

    public int getChildCount() { return this.getPassengers().size(); }

    /** A pitch around 1 for the mob's next sound, varied at random by up to 0.2 either way. */
    public float getRandomPitch() { return (this.random.nextFloat() - this.random.nextFloat()) * 0.2F + 1.0F; }

    public void writeAdditional(Config config) {}

    public void readAdditional(Config config) {}

    public base.Entity onInitialSpawn(LevelContext levelContext) { return null; }

    public void readSpawnData(BlockState blockState) {}

    /** The x of a point about the mob, spread by value; a stand-in gives the mob's own x. */
    public double offsetX(double value) { return this.getX(); }

    /** The z of a point about the mob, spread by value; a stand-in gives the mob's own z. */
    public double offsetZ(double value) { return this.getZ(); }

    public boolean addItemToSlot(int value, Cursor cursor) { return false; }

    /** Items put in the mob's numbered slots. */
    private final java.util.Map<Integer, Object> slots = new java.util.HashMap<>();

    /** Puts the item in the numbered slot. */
    public void setSlot(int slot, Object item) { this.slots.put(slot, item); }

    /** Whether the mob takes no further item: one has already been put in a slot. */
    public boolean isLocked() { return !this.slots.isEmpty(); }

    /** Whether the mob can take a slot item at all; as with the mounts, none can unless a subclass says so. */
    public boolean canSpawn() { return false; }

    public boolean isReady() { return this.ready; }

    public Marker generate(Renderer renderer, TimeWindowScore timeWindowScore, NodeBox nodeBox, Marker marker, Config config) { return null; }

    /** The mob's attributes, each made on first use with a base value of 0. */
    public final java.util.Map<Attributes, app.search.AttributeInstance> attributeInstances = new java.util.EnumMap<>(Attributes.class);

    public app.search.AttributeInstance getAttribute(Attributes attribute) {
        return this.attributeInstances.computeIfAbsent(attribute, key -> new app.search.AttributeInstance());
    }

    /** The base value set on the attribute; one never set reads as the entity's value under that name. */
    public double getAttributeValue(Attributes attributes) {
        app.search.AttributeInstance instance = this.attributeInstances.get(attributes);
        return instance == null ? super.getAttributeValue(attributes) : instance.getBaseValue();
    }

    public void setAttribute(Axis axis, float value) {}

    public void setPathfindingMalus(Axis axis, float value) {}

    public void playSound(SoundEvent soundEvent, Object value, Object value2) {}

    public float getWalkTargetValue(Vector3 pos, PathGraph reader) { return 0.0F; }

    public double getSpeed2() { return 0.0; }

    public int getAmbientSoundInterval() { return 0; }

    public boolean canSpawnAt(double distance) { return false; }

    public int getExperience(Entity player) { return 0; }

    public boolean isInLove() { return false; }

    public Context getScrollData() { return null; }

    public PageRange getMessages() { return null; }

    public void setMessages(PageRange messages) {}

    /** The mob's goals, under the name the scene mobs register theirs by: the goal selector itself. */
    public final search4.GoalQueue goals = (search4.GoalQueue) this.goalSelector;

    /** Registers the mob's goals; a plain mob has none. */
    public void setupEntities() {}

    /** Another name for isBaby. */
    public boolean isChild() { return this.isBaby(); }

    /** What the mob does when the entity uses the held item on it; a plain mob does nothing. */
    public ActionResult resolveCollision(app10.Entity entity, BlockReader reader) { return ActionResult.PASS; }

    /** The young the mob has with the partner; a plain mob has none. */
    public MobEntity withConfig(MobEntity partner) { return null; }

    /** The mob's speed. */
    public float getSpeed() { return this.moveSpeed; }

    /** The height the mob looks from, for its size; a plain mob looks from the top of its box. */
    public float getDistanceScale(app.curve.SampleMode mode, app.render5.EntityDimensions dimensions) { return dimensions.height; }

    /** The sounds the mob makes by itself, when hurt by a state, and otherwise; a plain mob makes none. */
    public app.curve11.CodecWrapper getSpriteType() { return null; }

    public app.curve11.CodecWrapper getTypeFor(BlockState state) { return null; }

    public app.curve11.CodecWrapper getFallbackType() { return null; }

    /** Plays the sound of the mob stepping at the position; a plain mob steps silently. */
    public void playHitSound(Vector3 position, app11.sorted.scope.BlockInfo info) {}
}
