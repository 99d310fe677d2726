/*
 * Base block entity for containers that can carry a lock and a custom name. load and save keep
 * both in the tag, with the name stored as JSON under "CustomName", and getText falls back to the
 * subclass's getDefaultName when no name is set. createMenu calls buildMenu only after checkAccess
 * passes. checkAccess lets spectators through, and anyone holding a main-hand item that matches
 * the lock; anyone else gets a message and a sound. process walks TableLookup.values in ranges and
 * hands each one to SplineInterpolator, steered by its static tolerance, phase and mode.
 */
package app.search5;

import base.engine.core.Profiler;
import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.math.MathUtil;

import javax.annotation.Nullable;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.ITextComponent.Serializer;
import net.minecraft.util.text.TranslationTextComponent;

import app.curve.TextProvider;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Inventory;

import app.cache.loader.Entity;
import app2.TextSource;

import tile.LockCode;
import app.search2.BlockEntity;

import app.curve10.SplineInterpolator;

import app.render2.Settings;

import app.curve15.RenderTask;
import game.client.SoundEvent;
import app.search.sorted.BlockState;

import app.curve17.ItemStore;

import app7.Binding;

public abstract class LockableContainerEntity extends BlockEntity
        implements ItemStore, TextProvider, TextSource {

    /**
     * Starts as LockCode.EMPTY, so a container that was never loaded still has a lock value for
     * save and canOpen.
     */
    private LockCode lockCode = LockCode.EMPTY;
    /**
     * Null means no custom name: getText then uses getDefaultName and save leaves the tag out.
     */
    private ITextComponent customName;

    public LockableContainerEntity(final Binding<?> typeIn) {
        super(typeIn);
    }

    @Override
    public void load(final BlockState state, final CompoundTag nbt) {
        super.load(state, nbt);
        this.lockCode = LockCode.read(nbt);
        // 8 is the NBT string tag type, so a missing or non-string entry leaves the current name
        // untouched.
        if (nbt.contains("CustomName", 8)) {
            this.customName = Serializer.func_240643_a_(nbt.getString("CustomName"));
        }
    }

    @Override
    public CompoundTag save(CompoundTag compound) {
        // The superclass writes first; the lock and name go into the same compound, which is
        // returned to the caller.
        super.save(compound);
        this.lockCode.write(compound);
        if (this.customName != null) {
            compound.putString("CustomName", Serializer.toJson(this.customName));
        }
        return compound;
    }

    public void setCustomName(final ITextComponent name) {
        this.customName = name;
    }

    @Override
    public ITextComponent getText() {
        return this.customName == null ? this.getDefaultName() : this.customName;
    }

    @Override
    public ITextComponent getDisplayText() {
        return this.getText();
    }

    @Override
    public @Nullable ITextComponent getOptionalText() {
        // Unlike getText, this returns null when no custom name was set.
        return this.customName;
    }

    public abstract ITextComponent getDefaultName();

    public boolean canOpen(final Entity player) {
        return checkAccess(player, this.lockCode, this.getDisplayText());
    }

    public static boolean checkAccess(final Entity player, final LockCode code,
            final ITextComponent containerName) {
        // Spectators pass whatever the lock is; otherwise the main-hand item must match the code.
        if (player.isSpectator() || code.matches(player.getHeldItemMainhand())) {
            return true;
        } else {
            player.sendStatusMessage(new TranslationTextComponent("container.isLocked",
                    containerName), true);
            player.playSound(SoundEvent.CHEST_LOCKED, Settings.BLOCKS, 1.0F, 1.0F);
            return false;
        }
    }

    @Override
    public @Nullable Dispatcher createMenu(final int id, final Inventory playerInventory,
            final Entity playerIn) {
        // Null means no menu opens when access is refused, and buildMenu is never reached in that
        // case.
        return this.canOpen(playerIn) ? this.buildMenu(id, playerInventory) : null;
    }

    public abstract Dispatcher buildMenu(int id, Inventory playerInventory);

    @Override
    public void process(final RenderTask task, final CurveFitter2 fitter) {
        // With zero tolerance the whole entity is rendered in one call and no range walk happens.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.render(this, task);
            return;
        }
        final int limit = RenderTask.getBufferLimit();
        final double threshold = TableLookup.values[0];
        Profiler.begin();
        int start = 0;
        while (true) {
            double lower = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.NONE) {
                // Here end runs over the entries after start that stay below threshold. For
                // example, if values[1] and values[2] are below it and values[3] is not, then
                // start 0 gives end 2. A tolerance of 5 puts lower at threshold minus 0.005.
                lower = threshold - SplineInterpolator.tolerance * 0.001;
                // advance while the following entries stay below the threshold
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // The range covers floor(tolerance) entries, at least one: tolerance 2.7 with
                // start 4 gives end 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            boolean inRange = false;
            if (end < limit) {
                // LOW takes lower; any other non-NONE mode takes the midpoint, so 2 and 4 give 3.
                if (SplineInterpolator.mode != Mode.NONE) {
                    if (SplineInterpolator.mode == Mode.LOW) {
                        value = lower;
                    } else {
                        value = 0.5 * (lower + value);
                    }
                }
                // Only in PARTIAL, with the start entry below threshold, is the range rendered;
                // otherwise a single level is drawn into the shared task.
                inRange = SplineInterpolator.phase == Phase.PARTIAL
                        && TableLookup.values[start] < threshold;
                if (SplineInterpolator.phase == Phase.NONE || inRange) {
                    SplineInterpolator.renderRange(task, value, start, end);
                } else {
                    SplineInterpolator.renderLevel(RenderTask.getShared(), value, 0.0);
                }
            }
            // the start moves on past the rendered range in these cases; otherwise start moves on
            // by one entry
            if (SplineInterpolator.phase == Phase.NONE || inRange) {
                start = end + 1;
            } else {
                start++;
            }
            // The walk ends once start passes the last index; with a limit of 0 it ends after the
            // first pass, which renders nothing.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
