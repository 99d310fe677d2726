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

public class Entity extends app.animation.curve.PageItem {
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
    public double tickCount;

    public Vector3 getBlockPos() {
        return this.blockPos;
    }

    public double getTickCount() {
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
    public app.Context world;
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
        public boolean instabuild;
        public boolean instantBuild;
        public boolean infiniteItems;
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
}
