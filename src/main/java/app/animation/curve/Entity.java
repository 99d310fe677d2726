package app.animation.curve;

import app.render5.ActionRegistry;
import app.render5.Vec3;
import app.text.layout.EntityType;
import app.text.layout.Vector3;
import java.util.Random;
import java.util.UUID;

public class Entity extends game.world.entity.Entity {
    public double yaw;
    public double pitch;
    public float headYaw;
    public boolean hurtMarked;
    public boolean excluded;
    public ActionRegistry registry;
    public double x;
    public double z;
    public boolean alive;
    public double y;
    public boolean removed;
    public ActionRegistry actions;
    public boolean path;
    public double size;
    public app.text.layout.Vector3 position;
    public app2.Context level;
    /** The world the entity is in; the same world as level. */
    public app2.Context world;
    public double eyeY;
    public double width;
    public boolean active;
    public Vec3 velocity;
    public boolean baby;

    /** This player's inventory. */
    public final app.curve7.Inventory inventory = new app.curve7.Inventory();
    /** The menu this player has open. */
    public app.search5.Dispatcher container;
    /** The entries this player has collected. */
    public final curve9.collection.ItemCollection collection = new curve9.collection.ItemCollection();

    public curve9.collection.ItemCollection getCollection() {
        return this.collection;
    }

    public boolean isExcluded() {
        return this.excluded;
    }

    public ActionRegistry<?> getRegistry() {
        return this.registry;
    }

    /** What the entity rides, or null while it rides nothing. */
    public Entity vehicle;

    /** Whether the entity already rides something. */
    public boolean isStale() {
        return this.vehicle != null;
    }

    /** Mounts the entity on the given one. */
    public void attach(Entity vehicle) {
        this.vehicle = vehicle;
    }

    public double getX() {
        return this.x;
    }

    public double getZ() {
        return this.z;
    }

    /** Damage taken so far. */
    public float damageTaken;

    /** Takes the damage from the given source; a dead entity or a non-positive amount takes none. */
    public boolean hurt(app.search.sorted.BlockState source, float amount) {
        if (!this.alive || amount <= 0.0F) {
            return false;
        }
        this.damageTaken += amount;
        this.hurtMarked = true;
        return true;
    }

    /** Another name for hurt. */
    public boolean damage(app.search.sorted.BlockState source, float amount) {
        return this.hurt(source, amount);
    }

    /** Another name for hurt, as thrown things ask whether their hit lands. */
    public boolean canCollide(app.search.sorted.BlockState source, float amount) {
        return this.hurt(source, amount);
    }

    public boolean isAlive() {
        return this.alive;
    }

    /** Whether the entity can be chased: it is alive and still in the world. */
    public boolean isPathable() {
        return this.isAlive() && !this.isRemoved();
    }

    /** The target filter a sampler is handed (PathNavigator): an entity that can be chased. */
    public static boolean create(Object entity) {
        return entity instanceof Entity && ((Entity) entity).isPathable();
    }

    /** A random float in [0, 1) from the entity's own random numbers. */
    public double nextFloat() {
        return this.getRandom().nextFloat();
    }

    public double getY() {
        return this.y;
    }

    public boolean isRemoved() {
        return this.removed;
    }

    public ActionRegistry<?> getActions() {
        return this.actions;
    }

    public boolean hasPath() {
        return this.path;
    }

    public double getSize() {
        return this.size;
    }

    /** The entity's attribute values; an attribute it has no value for counts as 0. */
    public final java.util.Map<app.search.AttributeKeys, Double> attributes = new java.util.EnumMap<>(app.search.AttributeKeys.class);

    public double getAttributeValue(app.search.AttributeKeys key) {
        return this.attributes.getOrDefault(key, 0.0);
    }

    /** The value of the attribute under its other name; one with no such key counts as 0. */
    public double getAttributeValue(app.search.Attributes attribute) {
        for (app.search.AttributeKeys key : app.search.AttributeKeys.values()) {
            if (key.name().equals(attribute.name())) {
                return this.getAttributeValue(key);
            }
        }
        return 0.0;
    }

    public void setAttributeValue(app.search.AttributeKeys key, double value) {
        this.attributes.put(key, value);
    }

    /** What follows a hit the attacker landed on the target; a plain entity adds nothing. */
    public void applyDamageEffects(Entity attacker, Entity target) {
    }

    /** The block the entity stands in. */
    public app.text.layout.Vector3 getBlockPos() {
        return new app.text.layout.Vector3(this.getX(), this.getY(), this.getZ());
    }

    public app.text.layout.Vector3 getPosition() {
        return this.position;
    }

    /** Where the entity is at the given part of a tick; no earlier position is kept, so it is where it is now. */
    public app.render5.Vec3 getPosition(float partialTicks) {
        return new app.render5.Vec3(this.getX(), this.getY(), this.getZ());
    }

    public app2.Context getWorld() {
        return this.level;
    }

    public ActionRegistry<?> registry() {
        return this.registry;
    }

    public double getEyeY() {
        return this.eyeY;
    }

    public double getWidth() {
        return this.width;
    }

    public boolean isActive() {
        return this.active;
    }

    public Vec3 getVelocity() {
        return this.velocity;
    }

    public boolean isBaby() {
        return this.baby;
    }

    /** Ticks the item in use takes to draw fully. */
    public int range;
    /** Ticks the entity has been using the item so far. */
    public int distance;

    public int getRange() {
        return this.range;
    }

    public int getDistance() {
        return this.distance;
    }

    public boolean loaded;
    /** Who the entity belongs to, or null when nobody owns it. */
    public Object owner;
    public boolean ready;

    public boolean isLoaded() {
        return this.loaded;
    }

    public Object getOwner() {
        return this.owner;
    }

    public boolean isReady() {
        return this.ready;
    }

    public int id;
    public UUID uuid;
    public EntityType<?> type;
    public boolean valid = true;
    public final EntityRandom random = new EntityRandom(new Random());

    public int getId() {
        return this.id;
    }

    public UUID getUuid() {
        return this.uuid;
    }

    /** The key the entity is filed under in a context: its unique id. */
    public UUID getKey() {
        return this.uuid;
    }

    public EntityType<?> getType() {
        return this.type;
    }

    /** The slot whose item last broke. */
    public Axis brokenSlot;

    public void setAxis(Axis axis) {
        this.brokenSlot = axis;
    }

    /** Whether the cursor names this entity's type. */
    public boolean matches(app6.Cursor cursor) {
        return java.util.Objects.equals(cursor.type, this.type);
    }

    public boolean isValid() {
        return this.valid;
    }

    public Random getRandom() {
        return this.random;
    }

    /** The entity's random numbers; every draw is taken from the source it wraps, so both give one stream. */
    public static class EntityRandom extends Random {
        public final Random source;

        public EntityRandom(Random source) {
            this.source = source;
        }

        @Override
        protected int next(int bits) {
            return this.source.nextInt() >>> (32 - bits);
        }
    }

    /** Puts the entity at the position. */
    public void moveTo(Vector3 pos) {
        this.x = pos.getX();
        this.y = pos.getY();
        this.z = pos.getZ();
        this.position = pos;
    }

    /** The block the entity stands in. */
    public Vector3 getPos() {
        return new Vector3((int) Math.floor(this.x), (int) Math.floor(this.y), (int) Math.floor(this.z));
    }

    public double distanceSq(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double distanceSq(Vec3 pos) {
        return this.distanceSq(pos.x, pos.y, pos.z);
    }

    /** Squared distance to a creature's position. */
    public double distanceSqr(app.curve17.Creature other) {
        return this.distanceSq(other.getX(), other.getY(), other.getZ());
    }

    /** Another name for getBounds. */
    public app.curve10.BoundingBox getBoundingBox() {
        return app.curve10.BoundingBox.of(this.getBounds());
    }

    /** The box the entity takes up: width across, centred on its position, and size high from its feet. */
    public math.BoundingBox getBounds() {
        double half = this.getWidth() / 2.0;
        return new math.BoundingBox(this.getX() - half, this.getY(), this.getZ() - half,
                this.getX() + half, this.getY() + this.size, this.getZ() + half);
    }

    /** The height at the given fraction of the entity's size above its feet. */
    public double getYAtHeight(double fraction) {
        return this.y + this.size * fraction;
    }

    /** Adds to the entity's velocity, as a knock does. */
    public void push(double x, double y, double z) {
        this.velocity = this.velocity == null ? new Vec3(x, y, z) : new Vec3(this.velocity.x + x, this.velocity.y + y, this.velocity.z + z);
        this.hurtMarked = true;
    }

    /** Squared distance to the point (x, y, z), the same as distanceSq. */
    public double distanceSqToPoint(double x, double y, double z) {
        return this.distanceSq(x, y, z);
    }

    /** Squared distance to another entity's position. */
    public double distanceSqTo(Entity other) {
        return this.distanceSq(other.getX(), other.getY(), other.getZ());
    }

    /** Plays the sound where the entity stands, as coming from it. */
    public void playSound(app.curve11.CodecWrapper sound, float volume, float pitch) {
        if (this.level != null) {
            this.level.playSound(this.x, this.y, this.z, sound, this, volume, pitch, false);
        }
    }

    /** Plays the sound where the entity stands, in the world it is in. */
    public void playSound(app.curve15.SoundEvent sound, float volume, float pitch) {
        if (this.level != null) {
            this.level.playSound(this.x, this.y, this.z, sound, (app.render2.Align3) null, volume, pitch, false);
        }
    }

    /** Forgets the path the entity was following. */
    public void clearPath() {
        this.path = false;
    }

    /** How many ticks the entity lives for. */
    public int lifetime;

    public int getLifetime() {
        return this.lifetime;
    }

    /** The unit vector the entity looks along, from its yaw and pitch in degrees. */
    public Vec3 getLookVector(float partialTicks) {
        double yawRad = Math.toRadians(this.yaw);
        double pitchRad = Math.toRadians(this.pitch);
        double horizontal = Math.cos(pitchRad);
        return new Vec3(-Math.sin(yawRad) * horizontal, -Math.sin(pitchRad), Math.cos(yawRad) * horizontal);
    }

    /** Ticks the entity keeps burning for. */
    public int fireTicks;

    public boolean isBurning() {
        return this.fireTicks > 0;
    }

    /** The stacks the entity wears, by slot. */
    public final java.util.Map<Axis, item.ItemStack> equipment = new java.util.EnumMap<>(Axis.class);

    public item.ItemStack getEquipment(Axis slot) {
        return this.equipment.getOrDefault(slot, item.ItemStack.EMPTY);
    }

    /** The stack worn in the slot, by the name the groups ask for it. */
    public item.ItemStack getState(Axis slot) {
        return this.getEquipment(slot);
    }

    /** The stacks the entity holds, by hand. */
    public final java.util.Map<app.search2.BlockReader, app6.ItemStack> heldItems = new java.util.EnumMap<>(app.search2.BlockReader.class);

    public app6.ItemStack getHeldItem(app.search2.BlockReader hand) {
        return this.heldItems.get(hand);
    }

    /** Whether a hand holds a stack made of the kind's item. */
    public boolean isHolding(app.curve14.CurveDefaults kind) {
        for (app6.ItemStack stack : this.heldItems.values()) {
            if (stack != null && stack.arguments.length > 0 && stack.arguments[0] == kind.provideSpline()) {
                return true;
            }
        }
        return false;
    }

    /** What the entity keeps under keys: its components, stored values and the cursors it marks. */
    public final DataStore store = new DataStore();

    public DataStore getComponents() {
        return this.store;
    }

    public DataStore getStorage() {
        return this.store;
    }

    public DataStore getStore() {
        return this.store;
    }

    /** The store, under the name caches read the entity's keyed values by. */
    public DataStore getContext() {
        return this.store;
    }

    /** The cursor kept under the key, or null when none is. */
    public app6.Cursor get(app.search2.Cursor2 key) {
        return (app6.Cursor) this.store.values.get(key);
    }

    public static class DataStore {
        private final java.util.Map<Object, Object> values = new java.util.HashMap<>();

        public void set(Object key, Object value) {
            this.values.put(key, value);
        }

        /** Another name for set. */
        public void put(Object key, Object value) {
            this.set(key, value);
        }

        /** Forgets what is kept under the key. */
        public void remove(Object key) {
            this.values.remove(key);
        }

        public boolean containsKey(Object key) {
            return this.values.containsKey(key);
        }

        public java.util.Optional<Object> get(Object key) {
            return java.util.Optional.ofNullable(this.values.get(key));
        }

        public java.util.Optional<Object> find(Object key) {
            return this.get(key);
        }

        /** Another name for get. */
        public java.util.Optional<Object> getOptional(Object key) {
            return this.get(key);
        }

        /** Keeps the flag under the key; the store has no clock, so it stays past the given ticks until set again. */
        public void setFlag(Object key, boolean value, int ticks) {
            this.set(key, value);
        }

        /** Reads the value under the key when asked, so it sees later changes. */
        public java.util.function.Supplier<Object> getSupplier(Object key) {
            return () -> this.values.get(key);
        }
    }

    /** The channels the entity is held on; a RESERVED one keeps it in caches. */
    public final Channels channels = new Channels();

    public Channels getChannels() {
        return this.channels;
    }

    /** Lets go of the entity once a cache drops it: it is no longer ready. */
    public void release() {
        this.ready = false;
    }

    public static class Channels {
        private final java.util.EnumSet<app.curve10.ChannelKind> kinds = java.util.EnumSet.noneOf(app.curve10.ChannelKind.class);

        public boolean has(app.curve10.ChannelKind kind) {
            return this.kinds.contains(kind);
        }

        public void add(app.curve10.ChannelKind kind) {
            this.kinds.add(kind);
        }
    }
}
