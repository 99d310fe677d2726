package app.cache.loader;

import app2.cache.loader.SampleStore;
import app.curve.TextProvider;
import app.curve18.Direction;
import app.text.layout.Vector3;
import com.mojang.authlib.GameProfile;
import java.nio.charset.StandardCharsets;
import app.search2.BlockReader;
import app6.Cursor;
import java.util.HashMap;
import java.util.Map;
import java.util.OptionalInt;
import java.util.UUID;

public class Entity extends app6.animation.curve.BaseEntity {
    public double experienceLevel;
    public boolean spectator;
    public boolean alive;
    public boolean pending;
    public boolean sneaking;
    public boolean ignored;
    public Vector3 position;
    public TextProvider provider;
    public boolean valid;
    public Direction facing;
    /** What the entity acts on. */
    public Object target;

    public boolean isSpectator() {
        return this.spectator;
    }

    public boolean isAlive() {
        return this.alive;
    }

    public boolean isPending() {
        return this.pending;
    }

    public boolean isSneaking() {
        return this.sneaking;
    }

    public boolean isIgnored() {
        return this.ignored;
    }

    public Vector3 getPosition() {
        return this.position;
    }

    public void setProvider(TextProvider textProvider) {
        this.provider = textProvider;
    }

    /** Events raised on this entity, in the order they came, for its handlers to take up. */
    public final java.util.List<Event> events = new java.util.ArrayList<>();

    public void addEvent(Event event) {
        this.events.add(event);
    }

    public boolean isValid() {
        return this.valid;
    }

    public Direction getFacing() {
        return this.facing;
    }

    public Vector3 blockPos;
    public int tickCount;

    public Vector3 getBlockPos() {
        return this.blockPos;
    }

    /** getBlockPos, by the name the spawners read it. */
    public Vector3 getPool() {
        return this.getBlockPos();
    }

    public int getTickCount() {
        return this.tickCount;
    }

    public double yaw;

    public double getYaw() {
        return this.yaw;
    }

    public SampleStore state;

    public void setState(SampleStore sampleStore) {
        this.state = sampleStore;
    }

    /** The world the entity is in. */
    public app2.Context world;
    public double posX;
    public double posY;
    public double posZ;
    public float pitch;
    public UUID uuid;
    public String name;
    /** What the entity may do in the world. */
    public final Abilities abilities = new Abilities();

    public double getX() {
        return this.posX;
    }

    public double getY() {
        return this.posY;
    }

    public double getZ() {
        return this.posZ;
    }

    /** The squared distance from the entity's position to the given point. */
    public double distanceSquared(double x, double y, double z) {
        double dx = this.posX - x;
        double dy = this.posY - y;
        double dz = this.posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double distanceToSqr(double x, double y, double z) {
        return this.distanceSquared(x, y, z);
    }

    /** The squared distance from the entity's position to the creature's. */
    public double distanceSqTo(app.sampling.Creature creature) {
        return this.distanceSquared(creature.getX(), creature.getY(), creature.getZ());
    }

    public UUID getUUID() {
        return this.uuid;
    }

    public UUID getUuid() {
        return this.uuid;
    }

    public String getName() {
        return this.name;
    }

    /** The id of the player the profile names; a profile without one gets the id made from its name. */
    public static UUID getUuid(GameProfile profile) {
        UUID id = profile.getId();
        if (id == null) {
            id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + profile.getName()).getBytes(StandardCharsets.UTF_8));
        }
        return id;
    }

    /** What a player may do; creative players build instantly and use up no items. */
    public static class Abilities {
        public boolean canBuild = true;
        /** Set for a player nothing can hurt; mobs do not take such a player as target. */
        public boolean invulnerable;
        public boolean instabuild;
        public boolean instantBuild;
        public boolean infiniteItems;
        /** Set for a player who builds instantly, so that using an item uses none up. */
        public boolean ready;
        public boolean finished;
        /** Set while the player flies. */
        public boolean active;
        /** Set for a player who builds instantly, under the name the renderers read. */
        public boolean hidden;
    }

    /** The menu open now, and how many have been opened; each opening takes the next id. */
    public TextProvider openMenu;
    public int menuCount;

    public OptionalInt findLine(TextProvider menu) {
        this.openMenu = menu;
        return OptionalInt.of(++this.menuCount);
    }

    /** The offers last shown in the open menu, with the trader's level, experience and flags. */
    public app7.PageRange offers;
    public int offersMenu;
    public int traderLevel;
    public int traderExperience;
    public boolean showProgress;
    public boolean canRestock;

    public void insertLines(int menu, app7.PageRange offers, int level, int experience, boolean showProgress, boolean canRestock) {
        this.offersMenu = menu;
        this.offers = offers;
        this.traderLevel = level;
        this.traderExperience = experience;
        this.showProgress = showProgress;
        this.canRestock = canRestock;
    }

    /** The level the entity acts in. */
    public app2.Context context;
    /** Which way the entity turns, in degrees. */
    public float score;

    public Direction getDirection() {
        return this.facing;
    }

    /** What the entity holds, by the hand holding it. */
    public final Map<BlockReader, Cursor> held = new HashMap<>();

    public Cursor getItemInHand(BlockReader hand) {
        return this.held.get(hand);
    }

    public Cursor read(BlockReader hand) {
        return this.getItemInHand(hand);
    }

    public Cursor createCursor(BlockReader hand) {
        return this.getItemInHand(hand);
    }

    public Cursor getHeldCursor(BlockReader hand) {
        return this.getItemInHand(hand);
    }

    public Cursor cursorOf(BlockReader hand) {
        return this.getItemInHand(hand);
    }

    public Cursor resolveCursor(BlockReader hand) {
        return this.getItemInHand(hand);
    }

    public Cursor lookupVehicle(BlockReader hand) {
        return this.getItemInHand(hand);
    }

    public Cursor getSlotEntry(BlockReader hand) {
        return this.getItemInHand(hand);
    }

    public void setHeldCursor(BlockReader hand, Cursor item) {
        this.held.put(hand, item);
    }

    /** The modes the entity may take, in the order they are tried when it is set down. */
    public final java.util.List<app.curve.SampleMode> modes = new java.util.ArrayList<>();
    /** The box the entity fills in each mode. */
    public final Map<app.curve.SampleMode, shape.BoundingBox> boxes = new HashMap<>();
    /** The side of the entity's main hand. */
    public app.render6.Region hand;

    public java.util.List<app.curve.SampleMode> getEntities() {
        return this.modes;
    }

    public shape.BoundingBox boxOf(app.curve.SampleMode mode) {
        return this.boxes.get(mode);
    }

    /** Takes the mode out of those still to be tried. */
    public void removeEntity(app.curve.SampleMode mode) {
        this.modes.remove(mode);
    }

    public app.render6.Region getHand() {
        return this.hand;
    }

    /** The abilities, by the name some callers give them. */
    public final Abilities info = this.abilities;

    /** The abilities, by the name the shoulder-riding goals give them. */
    public final Abilities view = this.abilities;

    /** Spends the given number of experience levels, as enchanting an item does; never below zero. */
    public void applyCursor(Cursor item, int levels) {
        this.experienceLevel = Math.max(0.0, this.experienceLevel - levels);
    }

    /** Counts a statistic for the entity: the event is kept with the others raised on it. */
    public void awardStat(Event event) {
        this.addEvent(event);
    }

    /** Items the entity has dropped, oldest first. */
    public final java.util.List<Cursor> dropped = new java.util.ArrayList<>();

    public void applyItem(Cursor item, boolean thrown) {
        this.dropped.add(item);
    }

    /** The item in the main hand. */
    public Cursor getHeldItemMainhand() {
        return this.getItemInHand(BlockReader.DEFAULT);
    }

    public Cursor getCursor(BlockReader hand) {
        return this.getItemInHand(hand);
    }

    public Cursor openCursor(BlockReader hand) {
        return this.getItemInHand(hand);
    }

    /** The last message shown to the entity, and whether it went to the action bar. */
    public net.minecraft.util.text.ITextComponent statusMessage;
    public boolean statusOnActionBar;

    public void sendStatusMessage(net.minecraft.util.text.ITextComponent message, boolean actionBar) {
        this.statusMessage = message;
        this.statusOnActionBar = actionBar;
    }

    /** Sounds the entity has played, oldest first, with the volume and pitch of the last one. */
    public final java.util.List<Object> sounds = new java.util.ArrayList<>();
    public float soundVolume;
    public float soundPitch;

    public void playSound(Object sound, float volume, float pitch) {
        this.sounds.add(sound);
        this.soundVolume = volume;
        this.soundPitch = pitch;
    }

    public void playSound(Object sound, app.render2.Settings category, float volume, float pitch) {
        this.playSound(sound, volume, pitch);
    }

    public void playEntitySound(Object sound, float volume, float pitch) {
        this.playSound(sound, volume, pitch);
    }

    /** The profile of the player owning the entity; its kind is kept by PageItem. */
    public GameProfile owner;

    public int getKind() {
        return this.kind;
    }

    public GameProfile getOwner() {
        return this.owner;
    }

    /** Whether the entity may use an item on the given block face: only if it may build. */
    public boolean canPass(world.curve15.layout.BlockPos pos, app.curve18.Direction face, Cursor item) {
        return this.abilities.canBuild;
    }

    public boolean collides(Vector3 pos, Direction face, app12.Cursor item) {
        return this.abilities.canBuild;
    }

    /** The same check for the item under its other name (as isValidAt). */
    public boolean collides(Vector3 pos, Direction face, Cursor item) {
        return this.isValidAt(pos, face, item);
    }

    /** The proposals the entity has already seen. */
    public final java.util.Set<Cursor> visited = new java.util.HashSet<>();

    public void markVisited(Cursor proposal, boolean highlighted) {
        this.visited.add(proposal);
    }

    /** Counts a statistic, by the names other callers give awardStat. */
    public void attach(Event event) {
        this.awardStat(event);
    }

    public void setEvent(Event event) {
        this.awardStat(event);
    }

    public void fire(Event event) {
        this.awardStat(event);
    }

    public void addListener(Event event) {
        this.awardStat(event);
    }

    /** The abilities, by another name some callers give them. */
    public final Abilities stats = this.abilities;

    /** How wide and how high the entity is: a player stands 0.6 across and 1.8 high. */
    public double width = 0.6;
    public double height = 1.8;

    /** The box the entity takes up: width across, centred on its position, and height high from its feet. */
    public math.BoundingBox getBounds() {
        double half = this.width / 2.0;
        return new math.BoundingBox(this.posX - half, this.posY, this.posZ - half,
                this.posX + half, this.posY + this.height, this.posZ + half);
    }

    public Cursor deriveCursor(BlockReader hand) {
        return this.getItemInHand(hand);
    }

    public void setListener(Event event) {
        this.awardStat(event);
    }

    /** The unit vector the entity looks along, from its yaw and pitch in degrees. */
    public app.render5.Vec3 toVector(float partialTicks) {
        double pitch = Math.toRadians(this.pitch);
        double yaw = Math.toRadians(-this.yaw);
        double horizontal = Math.cos(pitch);
        return new app.render5.Vec3(Math.sin(yaw) * horizontal, -Math.sin(pitch), Math.cos(yaw) * horizontal);
    }

    public app.render5.Vec3 toDirection(float partialTicks) {
        return this.toVector(partialTicks);
    }

    /** Whether the entity may place the item against the given face: only if it may build. */
    public boolean isValidAt(Vector3 pos, Direction face, Cursor item) {
        return this.abilities.canBuild;
    }

    public Cursor lookup(BlockReader hand) {
        return this.getItemInHand(hand);
    }

    public Cursor getMainItem() {
        return this.getHeldItemMainhand();
    }

    /** The stacks the entity carries, found by their keys. */
    public final Carried inventory = new Carried();

    /** Puts a stack in the inventory; the flag asks for it to be shown as picked up. */
    public void insert(Cursor stack, boolean announce) {
        this.inventory.add(stack);
    }

    /** Stacks by key; a later stack with the same key takes the place of the earlier one. */
    public static class Carried {
        private final Map<Object, Cursor> stacks = new java.util.LinkedHashMap<>();

        public boolean contains(Object key) {
            return this.stacks.containsKey(key);
        }

        public void add(Cursor stack) {
            this.stacks.put(stack.getKey(), stack);
        }
    }

    /** The abilities, by the names the renderers read them by. */
    public final Abilities tracker = this.abilities;
    public final Abilities renderData = this.abilities;

    /** How things the entity uses cool down before they can be used again. */
    public final Cooldowns cooldowns = new Cooldowns();

    public Cooldowns getTracker() {
        return this.cooldowns;
    }

    /** Ticks left before each thing can be used again. */
    public static class Cooldowns {
        public final Map<Object, Integer> ticksLeft = new HashMap<>();

        public void track(Object thing, int ticks) {
            this.ticksLeft.put(thing, ticks);
        }

        /** Another form of track: the thing can't be used again for the given ticks. */
        public void followTarget(Object thing, int ticks) {
            this.track(thing, ticks);
        }

        public boolean isCoolingDown(Object thing) {
            return this.ticksLeft.getOrDefault(thing, 0) > 0;
        }

        /** One tick passes: every cooldown goes down by one, and those that reach zero are dropped. */
        public void tick() {
            this.ticksLeft.replaceAll((thing, ticks) -> ticks - 1);
            this.ticksLeft.values().removeIf(ticks -> ticks <= 0);
        }
    }

    public void add(TextProvider provider) {
        this.setProvider(provider);
    }

    /** How the entity stands: on the ground or not. */
    public final Physics physics = new Physics();

    public static class Physics {
        public boolean onGround;
    }

    /** The hand the entity last acted with. */
    public BlockReader reader;

    public void setReader(BlockReader hand) {
        this.reader = hand;
    }

    /** The hand whose item last broke. */
    public BlockReader brokenHand;

    /** Notes that the item in the hand broke. */
    public void attach(BlockReader hand) {
        this.brokenHand = hand;
    }
}
