package app.curve9;

import java.util.Iterator;

import javax.annotation.Nullable;

import app.Feed;
import app.curve.SampleMode;
import app6.BreedableAnimal;
import app6.Cursor;
import app.curve20.Cursor2;
import app.animation.curve.Axis;
import app6.animation.curve.Entity;
import app.curve12.BlockCursor;
import curve.CurveDefaults;
import app.render6.Region;
import app.curve19.CurveFitter;
import members.Child;
import app.search2.RemainderVisitor;
import app.render5.Vec3;
import shape.BoundingBox;
import app.curve18.Direction;
import app5.Inventory;

public abstract class AbstractEntityGroup extends BreedableAnimal
  implements RemainderVisitor, Cursor2, Feed
{
  public Inventory children;

  public boolean isReady() {
    return !getState(Axis.X).isEnabled();
  }

  public boolean canStack(Cursor cursor) {
    return false;
  }

  // 400 and 401 address the two fixed slots; from 500 on, the remaining slots starting at index 2.
  @Override
  public boolean tryInsert(int slot, Cursor cursor) {
    // Slots 400 and 401 map to fixed indices 0 and 1; any other slot falls through to the
    // 500-based mapping below.
    int fixedSlot = slot - 400;

    if (fixedSlot >= 0 && fixedSlot < 2 && fixedSlot < children.count()) {
      // Fixed slot 0 only accepts a cursor whose defaults are PRIMARY; anything else is rejected
      // without changing children.
      if (fixedSlot == 0 && cursor.getDefaults() != CurveDefaults.PRIMARY) {
        return false;
      }
      // canStack always returns false here, so fixed slot 1 rejects every cursor unless a subclass
      // overrides it.
      if (fixedSlot == 1 && (!canEquip() || !canStack(cursor))) {
        return false;
      }
      children.put(fixedSlot, cursor);
      // Only fixed-slot writes mark the group dirty; the indexed slots below do not.
      dirty();
      return true;
    }

    // Slot 500 maps to index 2 and 501 to index 3; slots below 500 give an index under 2 and are
    // rejected.
    int index = slot - 500 + 2;

    if (index < 2 || index >= children.count()) {
      return false;
    }
    children.put(index, cursor);
    return true;
  }

  @Override
  @Nullable
  public Child firstChild() {
    if (!getChildList().isEmpty()) {
      return (Child) getChildList().get(0);
    }
    return null;
  }

  // Moves a cursor upward from the given offset, within reach, until one of the entity's modes fits there.
  @Nullable
  private Vec3 findReachable(Vec3 offset, Entity entity) {
    double d1 = centerX() + offset.x;
    double d2 = getPosition().y;
    double d3 = centerZ() + offset.z;
    BlockCursor blockCursor = new BlockCursor();

    Iterator localIterator = entity.getEntities().iterator();

    while (localIterator.hasNext()) {
      SampleMode mode = (SampleMode) localIterator.next();
      blockCursor.setPos(d1, d2, d3);
      // The search limit is reach plus a 0.75 margin, and it is reset for every mode.
      double d4 = getPosition().reach + 0.75D;

      do {
        double d5 = config.distanceTo(blockCursor);

        if (blockCursor.getDistance() + d5 > d4) {
          break;
        }

        if (CurveFitter.isOutOfRange(d5)) {
          BoundingBox box = entity.boxOf(mode);
          Vec3 localVec3 = new Vec3(d1, blockCursor.getDistance() + d5, d3);

          if (CurveFitter.allMatchInRange(config, entity, box.clip(localVec3))) {
            // The matched mode is removed from the entity, so a later search cannot return it
            // again.
            entity.removeEntity(mode);
            return localVec3;
          }
        }

        blockCursor.setDirection(Direction.NORTH);
      } while (blockCursor.getDistance() < d4);
    }

    return null;
  }

  @Override
  public Vec3 findTarget(Entity entity) {
    double d1 = getYaw();
    double d2 = entity.getYaw();
    float f = baseYaw;
    // The left side is tried first for a LEFT hand and the right side first otherwise; the second
    // attempt flips the offset.
    f += (entity.getHand() == Region.LEFT ? 90.0F : -90.0F);

    Vec3 target = findReachable(positionAt(d1, d2, f), entity);

    if (target == null) {
      d1 = getYaw();
      d2 = entity.getYaw();
      f = baseYaw;
      f += (entity.getHand() == Region.RIGHT ? 90.0F : -90.0F);

      target = findReachable(positionAt(d1, d2, f), entity);

      if (target == null) {
        // When neither side has a fitting spot, fallback() supplies the result.
        target = fallback();
      }
    }

    return target;
  }

  public void reset() {
  }
}
