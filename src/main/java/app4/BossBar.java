/*
 * Keeps a bar's title, health, sample, style and listener flags, and mirrors every change to a set
 * of player ids as phase-tagged packets. Each setter, attach or detach updates a field and then
 * calls broadcast, which builds one packet per player with createPacket and hands it to sendTo;
 * insert, removeEntry and the visibility toggles send ADD or REMOVE instead. sendTo may drop a
 * player from the set while a broadcast is running. render is separate from the packet path: it
 * walks TableLookup.values in windows chosen by SplineInterpolator's mode and blend settings.
 */
package app4;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.modes.BlendMode;
import lib.base.core.modes.Mode;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import app.PageHandle;
import app.Constants2;
import app.curve.Environment;
import app.layout.Canvas2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.Style2;

import app.curve10.SplineInterpolator;

import app.render3.Handle;

import app.curve13.Buffer;

import app.curve14.LayoutConfig;
import app.curve14.aim.Phase;

import app.curve15.RenderTask;

import app.curve21.Bootstrap;

import app.render7.Item;

/**
 * The bar's id is random per instance and is written first into every packet, after which the
 * packet's phase id is written.
 */
public abstract class BossBar<T> extends PageHandle<T> {

    private final UUID id;
    private String title;
    private float health; // 0.0 to 1.0

    private LayoutConfig sample;
    private Style2 style;

    /**
     * Player ids that receive packets; insert adds to it, and removeEntry and sendTo remove from
     * it.
     */
    private final Set<UUID> players;
    /**
     * Listeners whose masks are OR-ed into the flags byte sent with ADD and UPDATE_FLAGS.
     */
    private final Set<Handle> listeners;

    /**
     * Starts true and changes only through updateVisibility; insert checks it before sending ADD.
     */
    private boolean visible;

    /**
     * A null sample or style falls back to its DEFAULT, while setSample and setTransform reject
     * null instead.
     */
    public BossBar(String title, float health, LayoutConfig sample, Style2 style) {
        Preconditions.checkNotNull(title, "Title cannot be null");
        Preconditions.checkArgument(health >= 0.0F && health <= 1.0F, "Health must be between 0 and 1");

        this.id = UUID.randomUUID();
        this.title = title;
        this.health = health;
        this.sample = sample != null ? sample : LayoutConfig.DEFAULT;
        this.style = style != null ? style : Style2.DEFAULT;

        this.players = new HashSet<>();
        this.listeners = new HashSet<>();

        this.visible = true;
    }

    @Override
    public PageHandle setLabel(String title) {
        Preconditions.checkNotNull(title);
        this.title = title;
        broadcast(Phase.UPDATE_NAME);
        return this;
    }

    @Override
    public PageHandle setScale(float health) {
        Preconditions.checkArgument(health >= 0.0F && health <= 1.0F, "Health must be between 0 and 1");
        this.health = health;
        broadcast(Phase.UPDATE_HEALTH);
        return this;
    }

    @Override
    public LayoutConfig getSample() {
        return this.sample;
    }

    @Override
    public PageHandle setSample(LayoutConfig abstractItem) {
        Preconditions.checkNotNull(abstractItem);
        this.sample = abstractItem;
        broadcast(Phase.UPDATE_STYLE);
        return this;
    }

    @Override
    public PageHandle setTransform(Style2 style) {
        Preconditions.checkNotNull(style);
        this.style = style;
        broadcast(Phase.UPDATE_STYLE);
        return this;
    }

    /**
     * A duplicate id is ignored. While hidden, the id is stored without a packet, and it receives
     * ADD later when reset makes the bar visible and broadcasts.
     */
    @Override
    public PageHandle insert(UUID id) {
        if (!players.contains(id)) {
            players.add(id);
            if (visible) {
                Buffer player = Environment.getInstance().getBuffer(id);
                sendTo(id, createPacket(Phase.ADD, player));
            }
        }
        return this;
    }

    /**
     * REMOVE is sent whether or not the bar is visible; an unknown id sends nothing.
     */
    @Override
    public PageHandle removeEntry(UUID id) {
        if (players.contains(id)) {
            players.remove(id);
            Buffer player = Environment.getInstance().getBuffer(id);
            sendTo(id, createPacket(Phase.REMOVE, player));
        }
        return this;
    }

    @Override
    public PageHandle attach(Handle observer) {
        Preconditions.checkNotNull(observer);

        if (!isAttached(observer)) {
            listeners.add(observer);
        }
        // Flags are broadcast even when the observer was already attached, so a repeated call
        // still resends the current byte.
        broadcast(Phase.UPDATE_FLAGS);
        return this;
    }

    @Override
    public PageHandle detach(Handle observer) {
        Preconditions.checkNotNull(observer);
        if (isAttached(observer)) {
            listeners.remove(observer);
        }
        broadcast(Phase.UPDATE_FLAGS);
        return this;
    }

    @Override
    public boolean isAttached(Handle observer) {
        Preconditions.checkNotNull(observer);
        return listeners.contains(observer);
    }

    /**
     * Wraps the live set, so later inserts and removals show through, but the view cannot be
     * modified.
     */
    @Override
    public Set<UUID> keys() {
        return Collections.unmodifiableSet(players);
    }

    /**
     * reset shows the bar and copy hides it; neither sends anything if the state is already as
     * requested.
     */
    @Override
    public PageHandle reset() {
        updateVisibility(true);
        return this;
    }

    @Override
    public PageHandle copy() {
        updateVisibility(false);
        return this;
    }

    /**
     * Returns the visibility flag.
     */
    @Override
    public boolean isEmpty() {
        return visible;
    }

    @Override
    public UUID newKey() {
        return id;
    }

    public UUID getUniqueId() {
        return this.id;
    }

    /**
     * Get the current title of this boss bar
     *
     * @return the boss bar title
     */
    @Override
    public String getLabel() {
        return title;
    }

    /**
     * Get the current health of this boss bar
     *
     * @return the boss bar health (0.0 to 1.0)
     */
    @Override
    public float getScale() {
        return health;
    }

    /**
     * Get the current style of this boss bar
     *
     * @return the boss bar style
     */
    @Override
    public Style2 getTransform() {
        return style;
    }

    /**
     * Get the set of listeners attached to this boss bar
     *
     * @return the attached listeners
     */
    public Set<Handle> getListeners() {
        // Returns the live set, so changes made through it skip the UPDATE_FLAGS broadcast that
        // attach and detach send.
        return listeners;
    }

    /**
     * Show or hide this boss bar for all players.
     *
     * @param forceVisible whether this boss bar should be visible
     */
    private void updateVisibility(boolean forceVisible) {
        // Acts only on a real change, sending ADD to every player when shown and REMOVE when
        // hidden.
        if (visible != forceVisible) {
            visible = forceVisible;
            Phase type;
            if (!(visible)) {
                type = Phase.REMOVE;
            } else {
                type = Phase.ADD;
            }
            broadcast(type);
        }
    }

    /**
     * Broadcast a boss packet to all players involved.
     *
     * @param type the type of packet
     */
    private void broadcast(Phase type) {
        // Iterates over a copy because sendTo can remove ids from players mid-loop, which would
        // otherwise break iteration of the HashSet.
        for (UUID playingUUID : new ArrayList<>(players)) {
            Buffer player = Environment.getInstance().getBuffer(playingUUID);
            sendTo(playingUUID, createPacket(type, player));
        }
    }

    /**
     * Send a boss packet to the given player.
     *
     * @param playerUid the unique id of the player to send it to
     * @param canvas    the packet to send
     */
    private void sendTo(UUID playerUid, Canvas2 canvas) {
        // players out of range or below the limit are dropped instead of receiving the packet
        if (!Environment.getConnections().isInRange(playerUid)
                || Environment.getConnections().getDistance(playerUid) < Item.LIMITS.getMax()) {
            players.remove(playerUid);
            return;
        }
        try {
            // Exceptions are printed rather than thrown, so one failed send does not stop the rest
            // of a broadcast.
            canvas.register(Bootstrap.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Canvas2 createPacket(Phase type, Buffer player) {
        Canvas2 packet;
        try {
            // Builds the packet against the player's buffer; any exception while writing is
            // printed and null is returned.
            packet = new Canvas2(12, null, player);
            packet.write(Constants2.UUID_VALUE, id);
            packet.write(Constants2.INT_VALUE, type.getId());
            // ADD carries the full state; the update phases carry only their own part.
            // UPDATE_STYLE always sends both sample and style ids, so setSample and setTransform
            // produce the same payload.
            switch (type) {
                case ADD:
                    Bootstrap.Sink.send(packet, title);
                    packet.write(Constants2.FLOAT_VALUE, health);
                    packet.write(Constants2.INT_VALUE, sample.getId());
                    packet.write(Constants2.INT_VALUE, style.getId());
                    packet.write(Constants2.BYTE_VALUE, (byte) getFlags());
                    break;
                case REMOVE:
                    break;
                case UPDATE_HEALTH:
                    packet.write(Constants2.FLOAT_VALUE, health);
                    break;
                case UPDATE_NAME:
                    Bootstrap.Sink.send(packet, title);
                    break;
                case UPDATE_STYLE:
                    packet.write(Constants2.INT_VALUE, sample.getId());
                    packet.write(Constants2.INT_VALUE, style.getId());
                    break;
                case UPDATE_FLAGS:
                    packet.write(Constants2.BYTE_VALUE, (byte) getFlags());
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return packet;
    }

    private int getFlags() {
        int flags = 0;
        for (Handle listener : listeners) {
            // For example, masks 1 and 4 give 5; the cast to byte keeps only the low 8 bits.
            flags |= listener.getMask();
        }
        return flags;
    }

    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        // An offset of zero means nothing is configured yet, so the interpolator is prepared from
        // this bar and task, and no drawing happens on this call.
        if (SplineInterpolator.offset == 0.0) {
            SplineInterpolator.prepare(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getSize();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double target = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.mode != Mode.INDEXED) {
                // In the non-INDEXED modes, index scans forward while the following value is below
                // the first one; the range then ends there, and value stays the first entry.
                target = first - SplineInterpolator.offset * 0.001;
                index = start;
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // The window is floor(offset) entries long, at least 1: offset 3.7 at start 0
                // gives index 2, so the window covers entries 0 to 2.
                index = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < count) {
                    target = TableLookup.values[index];
                }
            }

            int next;
            // A window running past the table ends the loop in INDEXED mode (next is end + 1). In
            // the other modes this holds only when count is 0, and next = start = 0 then exceeds
            // count - 1.
            if (end >= count) {
                next = SplineInterpolator.mode == Mode.INDEXED ? end + 1 : start;
            } else {
                // NONE keeps value, TARGET replaces it with target, and any other blend averages
                // the two: target 4 with value 2 gives 3.
                if (SplineInterpolator.blend != BlendMode.NONE) {
                    if (SplineInterpolator.blend != BlendMode.TARGET) {
                        value = 0.5 * (target + value);
                    } else {
                        value = target;
                    }
                }

                // LOOKBACK draws a range only when the window's first entry is below the table's
                // first value; otherwise a flat level is drawn on the current task.
                boolean step = SplineInterpolator.mode == Mode.LOOKBACK && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Mode.INDEXED || step) {
                    SplineInterpolator.drawRange(task, value, start, end);
                } else {
                    SplineInterpolator.drawLevel(RenderTask.current(), value, 0.0);
                }
                // advance past the drawn range; otherwise start moves on by one entry
                next = SplineInterpolator.mode == Mode.INDEXED || step ? end + 1 : start + 1;
            }

            start = next;
            // With offset 3 and count 7 in INDEXED mode, start goes 0, 3, 6. At 6, end is 8, which
            // exceeds count, so next becomes 9 and the loop returns without drawing that window.
            if (next > count - 1) {
                return;
            }
        }
    }
}
