package app.curve12;

import lib.base.core.flags.Mode;
import lib.base.core.flags.Phase;
import lib.base.core.util.ArrayUtil;
import lib.base.core.Profiler;

import app.DataParameter;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Context;

import app.curve10.SplineInterpolator;

import app.curve11.CodecWrapper;

import app.curve14.ParticleType;

import text.layout.types.EntityType;
import app.text.layout.ArmPhase;
import app.curve15.RenderTask;

import app.search4.DataRegistry;
import app.search4.BisectionSolver;

import app.search5.Config;
import app.render.curve.DataParameterRegistry;
import app.curve17.Orientation;

import app.curve18.AbstractPathNavigation;

import support.math.MathUtil;

public abstract class SpellFangs extends BisectionSolver {
   /**
    * Synced byte holding the source orientation's index; it starts at 0, and the synced path of
    * isSpellActive treats any positive value as an active spell.
    */
   private static final DataParameter<Byte> DATA_KEY = DataRegistry.defineId(SpellFangs.class, DataParameterRegistry.byteParam);
   /**
    * Remaining spell ticks, saved under "SpellTicks" and lowered by one on each tickSpell call
    * while positive, so it stops at zero.
    */
   public int spellTicks;
   protected AbstractPathNavigation spellType;
   /**
    * Local copy of the last orientation given to setSourcePos, used when the synced byte is not
    * read.
    */
   private Orientation sourcePos = Orientation.DEFAULT;

   public SpellFangs(EntityType<? extends SpellFangs> type, Context context) {
      super(type, context);
   }

   @Override
   public void defineSynchedData() {
      super.defineSynchedData();
      // DATA_KEY must be defined here before any get or set on it.
      EntityData.define(DATA_KEY, (byte)0);
   }

   @Override
   public void readFromNbt(Config tag) {
      super.readFromNbt(tag);
      this.spellTicks = tag.getInt("SpellTicks");
   }

   @Override
   public void writeToNbt(Config tag) {
      super.writeToNbt(tag);
      tag.putInt("SpellTicks", this.spellTicks);
   }

   @Override
   public ArmPhase obtainHandle() {
      // The spell check comes first, so celebrating only matters when no spell is active;
      // otherwise ACTIVE is returned.
      return this.isSpellActive()?ArmPhase.IDLE:(this.isCelebrating()?ArmPhase.CELEBRATING:ArmPhase.ACTIVE);
   }

   public boolean isSpellActive() {
      // one side reads the synced byte, the other the local tick counter
      if(Config18.USE_SOURCE_POS) {
         return EntityData.get(DATA_KEY).byteValue() > 0;
      }

      return this.spellTicks > 0;
   }

   public void setSourcePos(Orientation pos) {
      this.sourcePos = pos;
      // Also stores the orientation index in the synced byte, narrowed by the cast, so
      // getSourcePos and isSpellActive on the synced path see this value too.
      EntityData.set(DATA_KEY, (byte)Orientation.toIndex(pos));
   }

   public Orientation getSourcePos() {
      if(Config18.USE_SOURCE_POS) {
         // Rebuilds the orientation from the synced byte instead of the local field.
         return Orientation.fromIndex(EntityData.get(DATA_KEY).byteValue());
      }

      return this.sourcePos;
   }

   @Override
   public void tickSpell() {
      super.tickSpell();
      if(this.spellTicks > 0) {
         this.spellTicks += -1;
      }

   }

   @Override
   public void spawnParticles() {
      super.spawnParticles();
      // Particles only appear on the synced path, and only while the byte is positive.
      if(Config18.USE_SOURCE_POS && this.isSpellActive()) {
         Orientation pos = this.getSourcePos();
         double dirX = Orientation.getDirection(pos)[0];
         double dirY = Orientation.getDirection(pos)[1];
         double dirZ = Orientation.getDirection(pos)[2];
         // Converts yaw from degrees to radians (0.017453292 is about pi/180) and adds a sway of
         // at most 0.25 radians either way, driven by limbSwing; for example, yaw 90 gives about
         // 1.571 plus the sway.
         float angle = this.yaw * 0.017453292F + MathUtil.sin(this.limbSwing * 0.6662F) * 0.25F;
         float sin = MathUtil.sin(angle);
         float cos = MathUtil.cos(angle);
         // The two particles mirror each other 0.6 units to either side of the entity and 1.8
         // above its Y, and both move along the orientation's direction.
         Config18.addParticle(ParticleType.SPELL, this.getX() + sin * 0.6D, this.getY() + 1.8D, this.getZ() + cos * 0.6D, dirX, dirY, dirZ);
         Config18.addParticle(ParticleType.SPELL, this.getX() - sin * 0.6D, this.getY() + 1.8D, this.getZ() - cos * 0.6D, dirX, dirY, dirZ);
      }

   }

   public int getSpellTicks() {
      return this.spellTicks;
   }

   public abstract CodecWrapper createAttack();

   public static AbstractPathNavigation getSpellType(SpellFangs entity) {
      return entity.spellType;
   }

   @Override
   public void move(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance hands the whole task to SplineInterpolator.create and skips the sample
      // walk below.
      if(SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      // Walks TableLookup.values from index 0 up to the buffer limit and emits one range or one
      // point per step.
      int start = 0;
      int count = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.tick();

      while(true) {
         double low = 0.0D;
         double value;
         int last;
         if(SplineInterpolator.mode != Phase.NONE) {
            // low sits just below first, by tolerance/1000; for example, first 2.0 and tolerance 5
            // give 1.995.
            low = first - SplineInterpolator.tolerance * 0.001D;
            // advance to the last sample still below the first value
            last = start;
            while(last < count - 1 && TableLookup.values[last + 1] < first) {
               ++last;
            }

            value = first;
         } else {
            // Groups are the floored tolerance wide, with a width of at least 1; for example,
            // tolerance 3.7 and start 4 give last = 4 + 3 - 1 = 6.
            last = Math.max(ArrayUtil.floorToInt(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if(last < count) {
               low = TableLookup.values[last];
            }
         }

         boolean ranged = false;
         // A group that runs past the buffer end emits nothing, but start still advances.
         if(last < count) {
            if(SplineInterpolator.kind != Mode.SURFACE) {
               if(SplineInterpolator.kind != Mode.LOWER) {
                  // Midpoint of low and value; for example, 1.0 and 3.0 give 2.0. SURFACE keeps
                  // value, and LOWER uses low.
                  value = 0.5D * (low + value);
               } else {
                  value = low;
               }
            }

            // In PARTIAL mode, a range is emitted only when the group's first sample is below
            // first.
            ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if(SplineInterpolator.mode == Phase.NONE || ranged) {
               SplineInterpolator.createRange(task, value, start, last);
            } else {
               SplineInterpolator.createPoint(RenderTask.current(), value, 0.0D);
            }
         }

         // A range consumes its whole group, while a point advances one sample, so successive
         // point steps can scan overlapping samples.
         if(SplineInterpolator.mode == Phase.NONE || ranged) {
            start = last + 1;
         } else {
            start++;
         }

         // The walk ends once start passes the last index.
         if(start > count - 1) {
            return;
         }
      }
   }
}
