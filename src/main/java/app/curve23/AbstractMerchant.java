/*
 * Represents an abstract trading mob. It tracks the player it is trading with, a list of offers
 * built on first use, and an eight-slot inventory. `getMessages` fills the offers once through the
 * subclass's `populateTrades`, or `readAdditional` restores them from a saved tag. `addListener`
 * and `setOptions` share `lastSoundTick`, which limits how often trade sounds play.
 * `moveTowardsSpot` walks `TableLookup.values` in sections and hands each one to
 * `SplineInterpolator`.
 */
package app.curve23;

import core.client.gfx.state.Mode;
import core.client.gfx.state.Phase;
import core.client.gfx.math.MathUtil;
import core.client.gfx.Profiler;

import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.Set;

import javax.annotation.Nullable;

import app.DataKey;
import app.curve.SampleMode;
import app.search.sorted.BlockState;
import app.curve2.Generation;

import app.curve3.PathGenerator;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.TimeWindowScore;

import app.search.NodeBox;
import app.search.Searchable;

import app2.Axis;
import world.Context;
import world.entity.player.Player;

import base.Entity;
import app3.ItemSource;

import app.curve10.SplineInterpolator;

import app.curve11.ChatHost;
import chat.SoundEvent2;

import app.curve12.Marker;

import app.curve13.EntityHelpers;

import content.types.layout.EntityType;
import app.curve15.RenderTask;
import content.types.SoundEvent;
import app.search.sorted.MobEntity;

import app.search4.DataRegistry;

import app5.Inventory;
import app5.KeyframeTrack;
import app5.Renderer;
import app.search5.Config;
import app.render.curve.DataParameterRegistry;
import server.level.LevelContext;

import items.Cursor;

import app.render5.EntityDimensions;

import app7.PageRange;
import app.curve21.Callback;

public abstract class AbstractMerchant extends MobEntity implements Searchable, ChatHost {
   /**
    * Integer kept in `entityData`, read and written by `getLevel`/`setLevel` and reset to 0 on
    * removal.
    */
   private static final DataKey<Integer> dataKey = DataRegistry.create(AbstractMerchant.class, DataParameterRegistry.intParam);
   /** The player currently trading with this merchant. */
   private Player customer;
   /** The trade offers, created on first use. */
   public PageRange offers;
   /**
    * Fixed at 8 slots; `addItemToSlot` reaches it through container indices offset by 300.
    */
   private final Inventory inventory = new Inventory(8);

   public AbstractMerchant(EntityType<? extends AbstractMerchant> type, Context world) {
      super(type, world);
      // Set in the constructor so the costs apply before any path is computed.
      this.setPathfindingMalus(Axis.DANGER_FIRE, 16.0F);
      this.setPathfindingMalus(Axis.DAMAGE_FIRE, -1.0F);
   }

   @Override
   public Marker generate(Renderer world, TimeWindowScore path, NodeBox nodeBox, Marker marker, Config tag) {
      // Guarantees `super.generate` gets a non-null marker: a fresh `KeyframeTrack`, disabled,
      // when none is passed.
      if (marker == null) {
         marker = new KeyframeTrack();
         ((KeyframeTrack)marker).setEnabled(false);
      }

      return super.generate(world, path, nodeBox, marker, tag);
   }

   public int getLevel() {
      return this.entityData.get(dataKey);
   }

   public void setLevel(int level) {
      this.entityData.set(dataKey, level);
   }

   @Override
   public int getVisibleLines() {
      return 0;
   }

   @Override
   public float getEyeHeight(SampleMode sampleMode, EntityDimensions dimensions) {
      // The sneaking height, 0.81, is exactly half the standing height, 1.62.
      return this.isSneaking() ? 0.81F : 1.62F;
   }

   @Override
   public void onRemove() {
      super.onRemove();
      // Clears the level to 0 only after the superclass removal has run.
      this.entityData.reset(dataKey, 0);
   }

   /**
    * Set the customer player.
    */
   @Override
   public void setLayout(Player layout) {
      this.customer = layout;
   }

   @Override
   @Nullable
   public Player getLayout() {
      return this.customer;
   }

   public boolean hasCustomer() {
      return this.customer != null;
   }

   @Override
   public PageRange getMessages() {
      // Lazy creation, so `populateTrades` runs at most once per null `offers`. Offers restored by
      // `readAdditional` skip it.
      if (this.offers == null) {
         this.offers = new PageRange();
         this.populateTrades();
      }

      return this.offers;
   }

   @Override
   public void setMessages(PageRange messages) {
   }

   @Override
   public void setVisibleLines(int messageX) {
   }

   @Override
   public void addListener(Generation listener) {
      listener.onAdded();
      // Stores negated world time. At time 100 this holds -100, which `setOptions` compares
      // against later.
      this.lastSoundTick = -this.getWorldTime();
      this.notifyTradeOpened(listener);
      // A null customer fails `instanceof`, so the trigger fires only for a `Callback` customer.
      if (this.customer instanceof Callback) {
         EntityHelpers.tradeTrigger.fire((Callback)this.customer, this, listener.getId());
      }

   }

   public abstract void notifyTradeOpened(Generation listener);

   @Override
   public boolean isScrolled() {
      return true;
   }

   @Override
   public void setOptions(Cursor newOffer) {
      // Plays only when not silent and more than 20 ticks have passed. Stamped at 100: at 110,
      // -100 > -90 is false; at 130, -100 > -110 is true.
      if (!this.level.silent && this.lastSoundTick > -this.getWorldTime() + 20) {
         this.lastSoundTick = -this.getWorldTime();
         // `YES` when the new offer is non-empty, otherwise `NO`.
         this.playSound(this.getTradeResultSound(!newOffer.isEmpty()), this.getSoundVolume(), this.getSoundPitch());
      }

   }

   @Override
   public SoundEvent2 getTextFormat() {
      return SoundEvent.YES;
   }

   public SoundEvent2 getTradeResultSound(boolean isYesno) {
      return isYesno ? SoundEvent.YES : SoundEvent.NO;
   }

   public void playNoTradeSound() {
      this.playSound(SoundEvent.NO_TRADES, this.getSoundVolume(), this.getSoundPitch());
   }

   /**
    * Writes the offers and the inventory to the tag.
    */
   @Override
   public void writeAdditional(Config tag) {
      super.writeAdditional(tag);
      // Going through `getMessages` means saving populates trades that were never generated. Empty
      // offers write no `"Offers"` entry.
      PageRange messages = this.getMessages();
      if (!messages.isEmpty()) {
         tag.put("Offers", messages.toTag());
      }

      tag.put("Inventory", this.inventory.createDefault());
   }

   /**
    * Reads the offers and the inventory from the tag.
    */
   @Override
   public void readAdditional(Config tag) {
      super.readAdditional(tag);
      // Offers are replaced only when the tag holds `"Offers"` with type 10. Otherwise the field
      // keeps its value, and a null field is populated lazily later.
      if (tag.contains("Offers", 10)) {
         this.offers = new PageRange(tag.getCompound("Offers"));
      }

      this.inventory.addAll(tag.getList("Inventory", 10));
   }

   @Override
   @Nullable
   public Entity onInitialSpawn(LevelContext levelContext) {
      // Clears the customer before the superclass spawn logic runs.
      this.resetCustomer();
      return super.onInitialSpawn(levelContext);
   }

   /**
    * Clears the current customer.
    */
   public void resetCustomer() {
      this.setLayout((Player)null);
   }

   @Override
   public void readSpawnData(BlockState buffer) {
      super.readSpawnData(buffer);
      // Clears the customer after the superclass has read spawn data.
      this.resetCustomer();
   }

   public void spawnCustomerParticles(ItemSource type) {
      // Spawns five particles at a `1.0` offset and one block above the feet, each with speeds
      // drawn from a Gaussian scaled by 0.02.
      for(int i = 0; i < 5; ++i) {
         double xSpeed = this.random.nextGaussian() * 0.02D;
         double ySpeed = this.random.nextGaussian() * 0.02D;
         double zSpeed = this.random.nextGaussian() * 0.02D;
         this.level.fillRect(type, this.offsetX(1.0D), this.getY() + 1.0D, this.offsetZ(1.0D), xSpeed, ySpeed, zSpeed);
      }

   }

   @Override
   public boolean canInteractWith(Player hitMarker) {
      return false;
   }

   public Inventory getInventory() {
      return this.inventory;
   }

   @Override
   public boolean addItemToSlot(int containerIndex, Cursor iStack) {
      // The superclass gets the first chance at the index.
      if (super.addItemToSlot(containerIndex, iStack)) {
         return true;
      } else {
         // Index 302 maps to slot 2 and is accepted if below `inventory.count()`. Index 299 maps
         // to -1 and is rejected.
         int slot = containerIndex - 300;
         if (slot >= 0 && slot < this.inventory.count()) {
            this.inventory.put(slot, iStack);
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public Context getScrollData() {
      return this.level;
   }

   public abstract void populateTrades();

   /**
    * Adds offers from a random selection of the given listings, or from all of them if there are not more than
    * offersToPick.
    */
   public void addRandomOffers(PageRange masterOut, PathGenerator[] arrayOfOffers, int offersToPick) {
      // Random indices are drawn until the set holds `offersToPick` distinct ones, and repeated
      // draws do not count. With 5 listings and 2 to pick, a result could be {1, 4}. If there are
      // no more listings than `offersToPick`, every index is used.
      Set<Integer> picked = Sets.newHashSet();
      if (arrayOfOffers.length > offersToPick) {
         while(picked.size() < offersToPick) {
            picked.add(this.random.nextInt(arrayOfOffers.length));
         }
      } else {
         for(int i = 0; i < arrayOfOffers.length; ++i) {
            picked.add(i);
         }
      }

      // HashSet order, not draw order, decides the order offers are added.
      Iterator<Integer> iterator = picked.iterator();
      while(iterator.hasNext()) {
         Generation offer = arrayOfOffers[iterator.next()].generate(this, this.random);
         // A listing that yields null adds nothing, so fewer than `offersToPick` offers may
         // result.
         if (offer != null) {
            masterOut.add(offer);
         }
      }

   }

   @Override
   public void moveTowardsSpot(RenderTask renderTask, CurveFitter2 fitter) {
      // A zero tolerance hands the whole task to `SplineInterpolator.create` and skips the table
      // walk.
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, renderTask);
         return;
      }

      int start = 0;
      int count = RenderTask.getBufferLimit();
      // The first table entry is the reference value for every section.
      double first = TableLookup.values[0];
      Profiler.start();
      // Walks the lookup table section by section and hands each section to the interpolator.
      do {
         double low = 0.0D;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            // With tolerance 50 and a first value of 2.0, `low` is 1.95. `end` then extends while
            // the next entry is below `first`.
            low = first - SplineInterpolator.tolerance * 0.001D;
            end = start;
            while(end < count - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }

            value = first;
         } else {
            // Section length is `floor(tolerance)`, at least 1. With tolerance 3.7 and start 0,
            // `end` is 2, `value` is `values[0]` and `low` is `values[2]`.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < count) {
               low = TableLookup.values[end];
            }
         }

         boolean stepped = false;
         // In NONE mode `end` can pass the buffer limit. The section is then not applied, but
         // `start` still advances.
         if (end < count) {
            if (SplineInterpolator.blendMode != Mode.OFF) {
               if (SplineInterpolator.blendMode != Mode.DIRECT) {
                  // Averages the two: with `low` 1.95 and `value` 2.0 this gives 1.975. `DIRECT`
                  // takes `low` alone, and `OFF` keeps `value`.
                  value = 0.5D * (low + value);
               } else {
                  value = low;
               }
            }

            // True only in `ACTIVE` mode when the section's first entry lies below the reference
            // value.
            stepped = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || stepped) {
               // Whole sections go to `apply` with their range. Otherwise only the current task
               // receives the value, with 0.0.
               SplineInterpolator.apply(renderTask, value, start, end);
            } else {
               SplineInterpolator.applyTo(RenderTask.current(), value, 0.0D);
            }
         }

         // The start advances in NONE mode or after a stepped section; otherwise start moves on
         // by one entry.
         if (SplineInterpolator.mode == Phase.NONE || stepped) {
            start = end + 1;
         } else {
            ++start;
         }
      } while(start <= count - 1);

   }
}
