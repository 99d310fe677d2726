/*
 * Models an entity fixed to a block position with a horizontal facing, from which its exact
 * position, yaw and thin bounding box are derived. setFacing and setPosition both end in
 * updateBounds, so pos must be set before either runs. While the world is not disabled, tick
 * re-runs checkSpace about every hundred ticks, and a failed check stops movement and clears the
 * target, as do actions, effects and motion. The facing index and tile coordinates go to NBT.
 * pathfind cuts the shared sample buffer into spans and feeds them to the interpolator.
 */
package curve5;

import lib.core.TreeFeature.flags.Mode;
import lib.core.TreeFeature.flags.Phase;
import lib.core.TreeFeature.math.MathUtil;
import lib.core.TreeFeature.Profiler;

import java.util.function.Predicate;

import org.apache.commons.lang3.Validate;

import app.curve2.action.ActionType;

import curve3.Samples;

import view.render3.Phases;

import app2.cache.loader.PathPoint;
import app2.Context;

import app3.Entity;

import app.curve10.SplineInterpolator;
import curve10.BoundingBox;

import app.curve12.BlockCursor;
import curve12.PlateBlock;

import render2.Sounds;

import app.render3.Axis;

import app.curve13.Creature;

import app.text.layout.Vector3;
import app.text.layout.EntityType;
import app4.Partition.RenderTask;
import app.search.sorted.BlockState;

import storage.nbt.tag.CompoundTag;

import app.curve18.Direction;

import app.sampling.BeeItem;

import app6.Cursor;

import app.render5.Vec3;

import display.render6.MathHelper;
import app.render6.Kind;

public abstract class BlockAttachedEntity extends Entity {
   /**
    * Matches any entity of this type; checkSpace uses it so that no two such entities can share a
    * search box.
    */
   public static final Predicate<Entity> ENTITY_PREDICATE = (entity) -> {
         return entity instanceof BlockAttachedEntity;
      };
   public Vector3 pos;
   public Direction facing;
   /**
    * Counts ticks between support checks in tick; it restarts at zero after each check and is not
    * written by writeNbt.
    */
   private int tickCounter;

   /**
    * Leaves pos unset and facing at Direction.DEFAULT, so pos must come from the other
    * constructor, readNbt or setPosition before updateBounds or checkSpace read it.
    */
   public BlockAttachedEntity(EntityType<? extends BlockAttachedEntity> type, Context world) {
      super(type, world);
      this.facing = Direction.DEFAULT;
   }

   public BlockAttachedEntity(EntityType<? extends BlockAttachedEntity> type, Context world, Vector3 pos) {
      this(type, world);
      this.pos = pos;
   }

   @Override
   public void reset() {
   }

   /**
    * Only horizontal directions pass; yaw is 90 degrees per horizontal index (index 2 gives 180),
    * and prevYaw is set to match so no turn is blended.
    */
   public void setFacing(Direction dir) {
      Validate.notNull(dir);
      Validate.isTrue(dir.getAxis().isHorizontal());
      this.facing = dir;
      this.yaw = this.facing.getHorizontalIndex() * 90;
      this.prevYaw = this.yaw;
      this.updateBounds();
   }

   public void updateBounds() {
      if (this.facing != null) {
         // Starts from the block centre, pulls back 0.46875 against the facing so the entity sits
         // near the block face, then lifts by ty and shifts sideways by tx.
         double x = this.pos.getX() + 0.5;
         double y = this.pos.getY() + 0.5;
         double z = this.pos.getZ() + 0.5;
         double f = 0.46875;
         // getSizeZ serves as the height here, both for the vertical offset and for the vertical
         // half extent below.
         double tx = this.offsetFor(this.getSizeX());
         double ty = this.offsetFor(this.getSizeZ());
         x -= this.facing.getOffsetX() * f;
         z -= this.facing.getOffsetZ() * f;
         y += ty;
         Direction side = this.facing.getOpposite();
         x += tx * side.getOffsetX();
         z += tx * side.getOffsetZ();
         this.setPositionRaw(x, y, z);
         double sx = this.getSizeX();
         double sy = this.getSizeZ();
         double sz = this.getSizeX();
         // The axis the entity faces along gets size 1, so after the division by 32 the box is
         // 1/32 thick there. Facing on Z with sizes 32 and 16 gives half extents 1.0, 0.5 and
         // 1/32.
         if (this.facing.getAxis() != Axis.Z) {
            sx = 1.0;
         } else {
            sz = 1.0;
         }

         sx /= 32.0;
         sy /= 32.0;
         sz /= 32.0;
         this.setBoundingBox(new BoundingBox(x - sx, y - sy, z - sz, x + sx, y + sy, z + sz));
      }
   }

   /**
    * Half a block when size is a multiple of 32, otherwise zero: 64 gives 0.5, 48 gives 0.0.
    */
   private double offsetFor(int size) {
      double off;
      if (size % 32 != 0) {
         off = 0.0;
      } else {
         off = 0.5;
      }

      return off;
   }

   @Override
   public void tick() {
      if (!this.world.disabled) {
         if (this.getY() < -64.0) {
            this.discard();
         }

         // Post-increment means the check runs when the old value is 100, so on every 101st
         // enabled tick, and the counter then restarts.
         int time = this.tickCounter++;
         if (time == 100) {
            this.tickCounter = 0;
            // The removed test matters because discard may have run earlier in this same tick.
            if (!this.removed && !this.checkSpace()) {
               this.stopMoving();
               this.setTarget(null);
            }
         }
      }
   }

   public boolean checkSpace() {
      if (!this.world.canAccess(this)) {
         return false;
      } else {
         // Sizes become block counts of at least one: 48 gives 3, 8 gives 1.
         int width = Math.max(1, this.getSizeX() / 16);
         int size = Math.max(1, this.getSizeZ() / 16);
         Vector3 base = this.pos.offset(this.facing.getClockWise());
         Direction side = this.facing.getOpposite();
         BlockCursor c = new BlockCursor();

         for(int x = 0; x < width; ++x) {
            for(int z = 0; z < size; ++z) {
               // Integer division truncates toward zero, so width 3 gives -1 and columns -1 to 1,
               // while width 2 gives 0 and columns 0 to 1.
               int dx = (width - 1) / -2;
               int dz = (size - 1) / -2;
               c.setOrigin(base).move(side, x + dx).move(Direction.UP, z + dz);
               BlockState state = this.world.getBlockState(c);
               // Each cell must be blocking or a plate; the first failing cell returns false
               // before any entity search.
               if (!state.getProperties().isBlocking() && !PlateBlock.isPlate(state)) {
                  return false;
               }
            }
         }
      }

      // Reached only after every cell passed; any other matching entity in the search box fails
      // the check.
      return this.world.findEntities(this, this.getSearchBox(), ENTITY_PREDICATE).isEmpty();
   }

   @Override
   public boolean isPersistent() {
      return true;
   }

   @Override
   public boolean isValidTarget(Entity entity) {
      // A PathPoint at pos yields the result of tryAction, a PathPoint elsewhere yields true, and
      // any other entity yields false.
      if (entity instanceof PathPoint pp) {
         return this.world.matches(pp, this.pos) ? this.tryAction(ActionType.of(pp), 0.0F) : true;
      } else {
         return false;
      }
   }

   @Override
   public Direction getFacing() {
      return this.facing;
   }

   @Override
   public boolean tryAction(ActionType action, float f) {
      if (!this.isBlocked(action)) {
         if (!this.removed && !this.world.disabled) {
            this.stopMoving();
            this.scheduleUpdate();
            this.setTarget(action.getSource());
         }

         return true;
      }

      return false;
   }

   @Override
   public void playEffect(Sounds sounds, Vec3 effect) {
      if (!this.world.disabled && !this.removed && effect.length() > 0.0) {
         this.stopMoving();
         this.setTarget(null);
      }
   }

   @Override
   public void addMotion(double x, double y, double z) {
      // The squared length is compared to zero, so a zero motion vector leaves movement and target
      // as they are.
      if (!this.world.disabled && !this.removed && x * x + y * y + z * z > 0.0) {
         this.stopMoving();
         this.setTarget(null);
      }
   }

   @Override
   public void writeNbt(CompoundTag tag) {
      // Facing is stored as its horizontal index in a byte, which readNbt turns back with
      // Direction.byIndex.
      tag.putByte("Facing", (byte)this.facing.getHorizontalIndex());
      Vector3 pos = this.getPos();
      tag.putInt("TileX", pos.getX());
      tag.putInt("TileY", pos.getY());
      tag.putInt("TileZ", pos.getZ());
   }

   @Override
   public void readNbt(CompoundTag tag) {
      // Fields are assigned directly, so yaw and the bounding box are not recomputed here.
      this.pos = new Vector3(tag.getInt("TileX"), tag.getInt("TileY"), tag.getInt("TileZ"));
      this.facing = Direction.byIndex(tag.getByte("Facing"));
   }

   public abstract int getSizeX();

   public abstract int getSizeZ();

   public abstract void setTarget(Entity entity);

   public abstract void onAttached();

   @Override
   public BeeItem spawnItem(Cursor c, float f) {
      // The item appears 0.15 out from the face along the facing and f above the entity, and is
      // initialised before being added to the world.
      BeeItem item = new BeeItem(
         this.world,
         this.getX() + this.facing.getOffsetX() * 0.15F,
         this.getY() + f,
         this.getZ() + this.facing.getOffsetZ() * 0.15F,
         c
      );
      item.init();
      this.world.addEntity(item);
      return item;
   }

   @Override
   public boolean hasLoot() {
      return false;
   }

   @Override
   public void setPosition(double x, double y, double z) {
      // pos is replaced before updateBounds because that method reads it.
      this.pos = new Vector3(x, y, z);
      this.updateBounds();
      this.positionDirty = true;
   }

   public Vector3 getPos() {
      return this.pos;
   }

   @Override
   public float getYaw(Kind type) {
      // Vertical facings are not turned, only the yaw is adjusted
      if (this.facing.getAxis() != Axis.Y) {
         // HALF_TURN turns the facing clockwise, QUARTER_TURN to its opposite and
         // THREE_QUARTER_TURN counter-clockwise; facing is changed on every call, so repeated
         // calls keep turning it.
         switch(type) {
            case HALF_TURN:
               this.facing = this.facing.getClockWise();
               break;
            case QUARTER_TURN:
               this.facing = this.facing.getOpposite();
               break;
            case THREE_QUARTER_TURN:
               this.facing = this.facing.getCounterClockWise();
               break;
            default:
               break;
         }
      }

      // The result comes from the unchanged yaw field: yaw 90 with HALF_TURN returns wrapAngle(90)
      // plus 180.
      float f = MathHelper.wrapAngle(this.yaw);
      switch(type) {
         case HALF_TURN:
            return f + 180.0F;
         case QUARTER_TURN:
            return f + 90.0F;
         case THREE_QUARTER_TURN:
            return f + 270.0F;
         default:
            return f;
      }
   }

   @Override
   public float getYawFor(Phases phases) {
      return this.getYaw(phases.toKind(this.facing));
   }

   @Override
   public void onBind(Creature owner) {
   }

   @Override
   public void onRemoved() {
   }

   @Override
   public void pathfind(RenderTask task, Bounds2 bounds) {
      // With zero tolerance the whole task goes to create and no samples are walked.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int end = RenderTask.getBufferLimit();
      // The first sample is the fixed reference level l for every span.
      double l = Samples.values[0];
      Profiler.start();

      // Walks the sample buffer span by span and hands each span to the interpolator
      while(true) {
         double n = 0.0;
         int col;
         double m;
         int idx;
         if (SplineInterpolator.mode != Phase.NONE) {
            // n sits tolerance thousandths below l, for example l minus 0.005 for tolerance 5.
            n = l - SplineInterpolator.tolerance * 0.001;
            col = start;
            // Extends the span while the next sample is below l, never past end - 1, so idx stays
            // below end in this branch.
            while(col < end - 1 && Samples.values[col + 1] < l) {
               ++col;
            }

            m = l;
            idx = col;
         } else {
            // Fixed-width spans: tolerance 3.7 from start 0 gives col 2, the span 0 to 2;
            // tolerance below 1 still gives one sample.
            col = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            m = Samples.values[start];
            idx = col;
            if (col < end) {
               n = Samples.values[col];
            }
         }

         // Only the fixed-width branch can pass end; clearing col makes next idx + 1, which ends
         // the loop.
         if (idx >= end) {
            col = 0;
         } else {
            // SURFACE keeps m, OCEAN_FLOOR takes n, and other kinds use the midpoint: m 2 and n 4
            // give 3.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  m = 0.5 * (n + m);
               } else {
                  m = n;
               }
            }

            // col now marks whether the span is taken as a whole
            col = SplineInterpolator.mode == Phase.ACTIVE && Samples.values[start] < l ? 1 : 0;
            if (SplineInterpolator.mode == Phase.NONE || col != 0) {
               SplineInterpolator.emit(task, m, start, idx);
            } else {
               SplineInterpolator.emitSingle(RenderTask.current(), m, 0.0);
            }
         }

         int next;
         if (SplineInterpolator.mode == Phase.NONE || col != 0) {
            next = idx + 1;
         } else {
            // When the span is not taken whole, start moves on by one sample.
            next = start + 1;
         }

         start = next;
         // The walk stops once the next start lies past the last index end - 1.
         if (next > end - 1) {
            return;
         }
      }
   }
}
