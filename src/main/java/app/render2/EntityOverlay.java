/*
 * A block entity that, after event 1 or a position change, waits a few updates, plays a click if a
 * flagged entity is within 32 blocks, then about 40 updates later sends each flagged entity within
 * 48 blocks an update command on the server and sprays coloured dust toward them on the client.
 * triggerEvent fills the cached entity list that the later checks read, and resets the timer and
 * frameCounter that update steps. render separately walks TableLookup.values in windows chosen by
 * SplineInterpolator's static scale, phase and mode.
 */
package app.render2;

import lib.core.render.Profiler;
import lib.core.render.state.Mode;
import lib.core.render.state.Phase;
import lib.core.render.math.NumberUtil;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.mutable.MutableInt;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import render.Interactable;
import render.color.ColorUtil2;

import app2.Context;
import scene.entity.player.Player;

import app.search2.BlockEntity;

import app.curve10.SplineInterpolator;
import spline.BoundingBox;

import app.curve14.ParticleType;

import app.curve15.Command;
import app.text.layout.Vector3;
import engine.api.SoundEvent;
import app.curve15.RenderTask;

import app.curve16.Key;
import app5.Options;

import app.curve18.Direction;
import app.curve18.Action;

import game.entity.mob.Entity;

import app7.Binding;
import registry.math.MathUtil;

public class EntityOverlay extends BlockEntity implements Interactable {

    private static String[] names;
    /**
     * Level time of the last rescan, used to throttle refreshEntities.
     */
    private long lastUpdateTime;
    /**
     * Counts update calls while dirty; at 50 it returns to 0 and clears dirty.
     */
    public int frameCounter;
    public boolean dirty;
    public Direction position;
    private List<Entity> entities;
    private boolean ready;
    /**
     * Counts up to 40 while ready; only triggerEvent sets it back to 0, so after firing the cycle
     * stays idle until the next event 1.
     */
    private int timer;

    public EntityOverlay() {
        super(Binding.DEFAULT);
    }

    @Override
    public boolean triggerEvent(final int id, final int type) {
        if (id != 1) {
            return super.triggerEvent(id, type);
        }
        // event 1 rescans nearby entities and restarts the cycle
        this.refreshEntities();
        this.timer = 0;
        this.position = Direction.fromIndex(type);
        this.frameCounter = 0;
        this.dirty = true;
        return true;
    }

    @Override
    public void update() {
        if (this.dirty) {
            ++this.frameCounter;
        }
        if (this.frameCounter >= 50) {
            this.dirty = false;
            this.frameCounter = 0;
        }
        // The timer == 0 check lets the click and ready happen once per cycle, since timer is
        // nonzero from the same call on.
        if (this.frameCounter >= 5 && this.timer == 0 && this.hasVisibleEntities()) {
            this.ready = true;
            this.drawBackground();
        }
        if (this.ready) {
            // Uninterrupted, ready is set at frameCounter 5, timer reaches 40 at frameCounter 44
            // and the action fires at 45, before the reset at 50.
            if (this.timer >= 40) {
                this.processEntities(this.level);
                this.drawHighlights(this.level);
                this.ready = false;
            } else {
                ++this.timer;
            }
        }
    }

    private void drawBackground() {
        this.level.playSound((Player) null, this.getBlockPos(), SoundEvent.CLICK, Settings.CENTER, 1.0f, 1.0f);
    }

    public void setPosition(final Direction position) {
        final Vector3 blockPos = this.getBlockPos();
        this.position = position;
        // If already counting, the count restarts so the 5-update delay begins again; otherwise
        // counting starts from 0.
        if (!this.dirty) {
            this.dirty = true;
        } else {
            this.frameCounter = 0;
        }
        // Neighbours are told using the opposite of the new direction.
        this.level.notifyNeighbors(blockPos, this.getBlockState().getBlock(), 1, position.getOpposite());
    }

    private void refreshEntities() {
        final Vector3 blockPos = this.getBlockPos();
        // the entity list is rescanned at most every 60 ticks
        if (this.level.getTime() > this.lastUpdateTime + 60L || this.entities == null) {
            this.lastUpdateTime = this.level.getTime();
            final BoundingBox inflate = new BoundingBox(blockPos).inflate(48.0);
            this.entities = this.level.getEntitiesOfClass(Entity.class, inflate);
        }
        // On the server only, entities still valid and within 32 get the current time under
        // Key.TIMESTAMP; the cached list can be up to 60 ticks old, so each entry is rechecked.
        if (!this.level.isRemote) {
            final Iterator<Entity> iterator = this.entities.iterator();
            while (iterator.hasNext()) {
                final Entity entity = iterator.next();
                if (entity.isValid() && !entity.removed && blockPos.isWithin(entity.getPosition(), 32.0)) {
                    entity.getDataManager().set(Key.TIMESTAMP, Long.valueOf(this.level.getTime()));
                }
            }
        }
    }

    private boolean hasVisibleEntities() {
        final Vector3 blockPos = this.getBlockPos();
        // Uses the list filled by refreshEntities, with a 32 radius where isVisible uses 48.
        final Iterator<Entity> iterator = this.entities.iterator();
        while (iterator.hasNext()) {
            final Entity entity = iterator.next();
            if (entity.isValid() && !entity.removed && blockPos.isWithin(entity.getPosition(), 32.0)
                    && entity.getOptions().contains(Options.DEFAULT)) {
                return true;
            }
        }
        return false;
    }

    private void processEntities(final Context world) {
        if (!world.isRemote) {
            this.entities.stream().filter(this::isVisible).forEach(this::notifyEntity);
        }
    }

    private void drawHighlights(final Context world) {
        if (world.isRemote) {
            final Vector3 blockPos = this.getBlockPos();
            // One colour counter serves all entities, so the colour keeps drifting across entities
            // instead of restarting for each.
            final MutableInt mutableInt = new MutableInt(16700985);
            // Counts cached entities within 48 with no validity or option check.
            final int nearbyCount = (int) this.entities.stream()
                    .filter(entity -> blockPos.isWithin(entity.getPosition(), 48.0)).count();
            this.entities.stream().filter(this::isVisible).forEach(entity2 -> {
                // Distance in the XZ plane only; height is ignored.
                final float distance = MathUtil.sqrt((entity2.getX() - blockPos.getX()) * (entity2.getX() - blockPos.getX())
                        + (entity2.getZ() - blockPos.getZ()) * (entity2.getZ() - blockPos.getZ()));
                // one block from the centre towards the entity
                final double x = blockPos.getX() + 0.5f + 1.0f / distance * (entity2.getX() - blockPos.getX());
                final double z = blockPos.getZ() + 0.5f + 1.0f / distance * (entity2.getZ() - blockPos.getZ());
                // the more entities are nearby, the fewer particles each one gets
                final int particles = MathUtil.clamp((nearbyCount - 21) / -2, 3, 15);
                for (int i = 0; i < particles; ++i) {
                    final int rgb = mutableInt.addAndGet(5);
                    // Channels become 0..1 fractions for the dust colour.
                    final double red = ColorUtil2.red(rgb) / 255.0;
                    final double green = ColorUtil2.green(rgb) / 255.0;
                    final double blue = ColorUtil2.blue(rgb) / 255.0;
                    world.addParticle(ParticleType.DUST, x, blockPos.getY() + 0.5f, z, red, green, blue);
                }
            });
        }
    }

    private boolean isVisible(final Entity entity) {
        return entity.isValid() && !entity.removed && this.getBlockPos().isWithin(entity.getPosition(), 48.0)
                && entity.getOptions().contains(Options.DEFAULT);
    }

    private void notifyEntity(final Entity entity) {
        // Each visible entity receives Action.UPDATE with the value 60.
        entity.addCommand(new Command(Action.UPDATE, 3 * 20));
    }

    @Override
    public void render(final RenderTask task, final CurveFitter2 fitter) {
        // With zero scale, only create(this, task) is called.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int count = RenderTask.getCount();
        // Every comparison below is against values[0].
        final double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // Outside FIXED, the window extends over the following entries below first, and
                // value starts as first.
                next = first - SplineInterpolator.scale * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }
                value = first;
            } else {
                // In FIXED, windows hold floor(scale) entries, at least 1: scale 3.7 and count 10
                // give [0,2], [3,5], [6,8], then start 9 runs past count.
                end = Math.max(NumberUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            final boolean advance;
            // A window past the end makes no create call; FIXED still advances and so ends the
            // loop.
            if (end >= count) {
                advance = SplineInterpolator.phase == Phase.FIXED;
            } else {
                // CURRENT keeps value, NEXT takes next, any other mode averages the two.
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode != Mode.NEXT) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // Only an advancing window spans start..end; otherwise a single value is created
                // on the current task and start moves by one.
                advance = SplineInterpolator.phase == Phase.FIXED
                        || SplineInterpolator.phase == Phase.RELATIVE && TableLookup.values[start] < first;
                if (advance) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    SplineInterpolator.create(RenderTask.current(), value, 0.0);
                }
            }
            // end is never below start, so start grows by at least 1 each pass and the loop ends.
            if (advance) {
                start = end + 1;
            } else {
                ++start;
            }
            if (start > count - 1) {
                return;
            }
        }
    }
}
