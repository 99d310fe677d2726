/*
 * Adds an optional chest to a horse-like entity: a synced boolean records whether the chest is
 * present, and item count, save data, slot handling and interaction all branch on it. Saving
 * writes the flag plus each non-empty slot from index 2 upward; loading sets the flag, calls
 * rebuildEntries, then restores in-range items. Interaction can attach a chest from a held item
 * whose state matches STATE_OPEN, and moveTowards walks a shared lookup table in runs, appending
 * values to a render task.
 */
package app.search5;

import core.common.client.Profiler;
import core.common.client.mode.Mode;
import core.common.client.mode.Phase;
import core.common.client.math.MathUtil;

import app.curve14.Defaults;
import app.curve15.RenderTask;
import app.curve15.SoundEvent;
import app.curve10.SplineInterpolator;
import app.curve20.ActionResult;
import app.curve9.AbstractEntityGroup;
import app.cache.loader.Entity;
import app.render.curve.DataParameterRegistry;
import app.search.Attributes;
import app.search2.BlockReader;
import app.search4.DataRegistry;
import app.text.layout.EntityType;
import app4.AttributeSupplierBuilder;
import app12.Batch;
import app6.Cursor;
import app6.Flag;
import app2.Context;
import sampling.DataParameter;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;

public abstract class AbstractChestedHorse extends AbstractEntityGroup {

   /**
    * Synced chest flag; defineSynchedData registers it with a false default, and hasChest and
    * setChested read and write it.
    */
   private static final DataParameter<Boolean> CHESTED_DATA = DataRegistry.createParameter(AbstractChestedHorse.class, DataParameterRegistry.booleanParam);

   public AbstractChestedHorse(EntityType<? extends AbstractChestedHorse> entityType, Context level) {
      super(entityType, level);
      this.hasChest = false;
   }

   @Override
   public void registerAttributes() {
      // Max health comes from generateRandomMaxHealth, so it can differ from one call to the next.
      this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(this.generateRandomMaxHealth());
   }

   @Override
   public void defineSynchedData() {
      super.defineSynchedData();
      EntityData.define(CHESTED_DATA, false);
   }

   public static AttributeSupplierBuilder createAttributes() {
      return createBaseHorseAttributes()
            .add(Attributes.MOVEMENT_SPEED, 0.17499999701976776)
            .add(Attributes.JUMP_STRENGTH, 0.5);
   }

   public boolean hasChest() {
      return EntityData.get(CHESTED_DATA);
   }

   public void setChested(boolean chested) {
      EntityData.set(CHESTED_DATA, chested);
   }

   @Override
   public int getItemCount() {
      byte chestedCount = 17;
      return this.hasChest() ? chestedCount : super.getItemCount();
   }

   @Override
   public double getMountedHeightOffset() {
      return super.getMountedHeightOffset() - 0.25;
   }

   @Override
   public void updateChildren() {
      super.updateChildren();
      // When the flag is set, this sets STATE_OPEN unless Config17.ALLOW is true, then clears the
      // flag, so hasChest is false afterwards either way.
      if (this.hasChest()) {
         if (!Config17.ALLOW) {
            this.setFlag(Flag.STATE_OPEN);
         }

         this.setChested(false);
      }

   }

   @Override
   public void writeAdditionalSaveData(CompoundTag tag) {
      super.writeAdditionalSaveData(tag);
      tag.putBoolean("ChestedHorse", this.hasChest());
      if (this.hasChest()) {
         Batch items = new Batch();

         // Slots start at 2, so the first two children never go into the Items list.
         for (int slot = 2; slot < this.children.size(); ++slot) {
            Cursor stack = this.children.get(slot);
            if (!stack.isEmpty()) {
               CompoundTag itemTag = new CompoundTag();
               itemTag.putByte("Slot", (byte) slot);
               stack.save(itemTag);
               items.add(itemTag);
            }
         }

         tag.put("Items", items);
      }

   }

   @Override
   public void readAdditionalSaveData(CompoundTag tag) {
      super.readAdditionalSaveData(tag);
      // The flag is restored before rebuildEntries and before any item is placed, and items are
      // read only when the flag is true.
      this.setChested(tag.getBoolean("ChestedHorse"));
      if (this.hasChest()) {
         Batch items = tag.getList("Items", 10);
         this.rebuildEntries();

         for (int index = 0; index < items.size(); ++index) {
            CompoundTag itemTag = items.getCompound(index);
            // The mask maps a stored byte back to 0 to 255; a slot of 200 saved as the byte -56
            // reads back as 200.
            int slot = itemTag.getInt("Slot") & 255;
            // Entries outside 2 to size minus 1 are dropped, so items beyond a smaller children
            // list are lost.
            if (slot >= 2 && slot < this.children.size()) {
               this.children.set(slot, Cursor.load(itemTag));
            }
         }
      }

      // Runs whether or not a chest was loaded.
      this.refreshState2();
   }

   @Override
   public boolean canSetSlot(int slot, Cursor cursor) {
      // Slot 499 handles chest changes: an empty cursor removes a present chest, a STATE_OPEN
      // cursor adds a missing one; any other case falls through to the parent.
      if (slot == 499) {
         if (this.hasChest() && cursor.isEmpty()) {
            this.setChested(false);
            this.rebuildEntries();
            return true;
         }

         if (!this.hasChest() && cursor.getState() == Flag.STATE_OPEN.getValue()) {
            this.setChested(true);
            this.rebuildEntries();
            return true;
         }
      }

      return super.canSetSlot(slot, cursor);
   }

   @Override
   public ActionResult mobInteract(Entity entity, BlockReader reader) {
      Cursor cursor = entity.getCursor(reader);
      if (!this.hasPassenger()) {
         if (this.isTargetable() && entity.isAlive()) {
            this.notifyListener(entity);
            return ActionResult.of(Config17.ALLOW);
         }

         if (this.isVehicle()) {
            return super.mobInteract(entity, reader);
         }
      }

      // Held-item checks run in order (mating, makeMad when not targetable, chest attach, notify
      // on an IDLE item), and the first match returns.
      if (!cursor.isEmpty()) {
         if (this.canMate(cursor)) {
            return this.of(entity, cursor);
         }

         if (!this.isTargetable()) {
            this.makeMad();
            return ActionResult.of(Config17.ALLOW);
         }

         if (!this.hasChest() && cursor.getState() == Flag.STATE_OPEN.getValue()) {
            this.setChested(true);
            this.playChestSound();
            // With abilities.instabuild set, the item is not consumed.
            if (!entity.abilities.instabuild) {
               cursor.shrink(1);
            }

            this.rebuildEntries();
            return ActionResult.of(Config17.ALLOW);
         }

         if (!this.hasPassenger() && !this.isEmpty3() && cursor.getState() == Defaults.IDLE) {
            this.notifyListener(entity);
            return ActionResult.of(Config17.ALLOW);
         }
      }

      // Fallback: with a passenger the parent handles it; otherwise the caller is made to ride.
      if (this.hasPassenger()) {
         return super.mobInteract(entity, reader);
      }

      this.doPlayerRide(entity);
      return ActionResult.of(Config17.ALLOW);
   }

   public void playChestSound() {
      // Pitch is 1.0 plus the difference of two random floats in [0, 1) times 0.2, so it lies
      // strictly between 0.8 and 1.2.
      this.playSound(SoundEvent.CHEST_SOUND, 1.0F, (RANDOM.nextFloat() - RANDOM.nextFloat()) * 0.2F + 1.0F);
   }

   public int getInventoryColumns() {
      return 5;
   }

   @Override
   public void moveTowards(RenderTask task, CurveFitter2 fitter) {
      // A zero scale hands the whole task to create instead.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int limit = RenderTask.getBufferLimit();
      // values[0] is read once before the loop and serves as the reference for every run.
      double first = TableLookup.values[0];
      Profiler.begin();
      int start = 0;

      while (true) {
         double min = 0.0;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            // min is first minus scale times 0.001; first 2.0 and scale 50 give 1.95.
            min = first - SplineInterpolator.scale * 0.001;
            end = start;
            // extend the run while the following entries stay below the first one
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }

            value = first;
         } else {
            // Fixed runs span floor(scale) entries, at least one; start 4 and scale 3.7 give end
            // 6, so value is values[4] and min is values[6] when 6 is below limit.
            end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               min = TableLookup.values[end];
            }
         }

         boolean partial = false;
         if (end < limit) {
            // ALL keeps value, LAST takes min, and any other filter averages them: 2.0 and 1.95
            // give 1.975.
            if (SplineInterpolator.filter != Mode.ALL) {
               if (SplineInterpolator.filter == Mode.LAST) {
                  value = min;
               } else {
                  value = 0.5 * (min + value);
               }
            }

            // partial holds only in PARTIAL mode when the run's first entry is below first; such
            // runs and NONE runs append the whole span, while others append one value to
            // RenderTask.current().
            partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.append(task, value, start, end);
            } else {
               SplineInterpolator.appendValue(RenderTask.current(), value, 0.0);
            }
         }

         // only fixed-step runs and matched partial runs advance past the run
         if (SplineInterpolator.mode == Phase.NONE || partial) {
            start = end + 1;
         } else {
            ++start;
         }

         // A run whose end reaches limit appends nothing, and the method returns once start passes
         // limit - 1.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
