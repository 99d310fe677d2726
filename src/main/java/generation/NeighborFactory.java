/*
 * Chooses, builds and records the next generation piece for a walker, and walks a value table in
 * segments for rendering. Callers go through placeAt, which checks depth and distance from the
 * walker's bounds and then asks the shared pool of typed buffers for a piece. A type forced
 * through setPending is built first; otherwise up to five picks are drawn at random, weighted by
 * each buffer's capacity, with a stairwell as the fallback. resetPool must run before the first
 * placement, because the pool starts out null. The five decorator accessors all return one shared
 * instance.
 */
package generation;

import game.client.core.Profiler;
import game.client.core.modes.Mode;
import game.client.core.modes.Phase;
import game.client.core.math.MathUtil;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import app.curve2.SplineIndexFilter;

import app.curve3.TableLookup;

import app.render.BoundedBuffer;

import app.cache.loader.RoomLayoutGenerator;
import corridors.Corridor;

import app3.BlockSetter;
import stairs.Stairwell;

import app.curve10.SplineInterpolator;

import caverns.Cavern;

import app.render4.CurveInterpolator2;
import app.render4.Node2;

import app.text.layout.RoomGenerator;
import app.curve15.RenderTask;

import underground.caves.Cave;

import underground.vaults.Vault;

import app.curve18.Direction;

import app.curve19.SearchBase;
import app.curve19.WorldDecorator;

import app.animation.curve.PathSearch;
import app.curve20.TerrainFeature;

import app.render6.AbstractSession;
import app.curve21.RoadPiece;
import sessions.Ridge;

import app.curve22.AbstractSolver;

public class NeighborFactory {
  private static String[] labels;
  /**
   * One buffer per piece type. The same instances survive every reset, so resetPool zeroes their
   * counts instead of creating new ones.
   */
  private static final BoundedBuffer[] typeBuffers = {new BoundedBuffer(Corridor.class, 40, 0), new BoundedBuffer(TerrainFeature.class, 5, 5), new BoundedBuffer(RoomGenerator.class, 20, 0), new BoundedBuffer(RoadPiece.class, 20, 0), new BoundedBuffer(Ridge.class, 10, 6), new BoundedBuffer(RoomLayoutGenerator.class, 5, 5), new BoundedBuffer(SearchBase.class, 5, 5), new BoundedBuffer(Cave.class, 5, 4), new BoundedBuffer(Vault.class, 5, 4), new SplineIndexFilter(Cavern.class, 10, 2), new CurveInterpolator2(Node2.class, 20, 1)};
  /**
   * Buffers still eligible for picking. generateFromPool removes a buffer when its check after a
   * build says so.
   */
  private static List<BoundedBuffer> pool;
  /**
   * Type forced for the next placement that finds room. It is used at most once.
   */
  private static Class<? extends AbstractSolver> pendingType;
  /**
   * Sum of capacities over the current pool, recomputed by anyRoom and used as the bound of the
   * weighted roll.
   */
  private static int totalCapacity;
  private static final WorldDecorator decorator = new WorldDecorator(null);

  public static void resetPool() {
    // Starts a fresh list, so buffers dropped during the previous run take part again.
    pool = Lists.newArrayList();
    BoundedBuffer[] buffers = typeBuffers;
    for (int index = 0; index < buffers.length; index++) {
      BoundedBuffer buffer = buffers[index];
      buffer.count = 0;
      pool.add(buffer);
    }
    pendingType = null;
  }

  // Sums the pool capacities and reports whether any limited buffer still has room.
  private static boolean anyRoom() {
    boolean hasRoom = false;
    totalCapacity = 0;
    for (BoundedBuffer buffer : pool) {
      // A buffer with a limit of zero or below never counts as room, so a pool holding only such
      // buffers stops generation even though they still add capacity.
      if (buffer.limit > 0 && buffer.count < buffer.limit)
        hasRoom = true;
      totalCapacity += buffer.capacity;
    }
    return hasRoom;
  }

  /**
   * Matches the class by identity and returns null for a type not listed here. Node2 is the only
   * builder that is not given the Random.
   */
  private static AbstractSolver buildType(Class<? extends AbstractSolver> type, List<AbstractSession> list, Random random, int x, int y, int z, Direction direction, int depth) {
    AbstractSolver solver = null;
    if (type == Corridor.class)
      solver = Corridor.create(list, random, x, y, z, direction, depth);
    else if (type == TerrainFeature.class)
      solver = TerrainFeature.create(list, random, x, y, z, direction, depth);
    else if (type == RoomGenerator.class)
      solver = RoomGenerator.create(list, random, x, y, z, direction, depth);
    else if (type == RoadPiece.class)
      solver = RoadPiece.create(list, random, x, y, z, direction, depth);
    else if (type == Ridge.class)
      solver = Ridge.create(list, random, x, y, z, direction, depth);
    else if (type == RoomLayoutGenerator.class)
      solver = RoomLayoutGenerator.create(list, random, x, y, z, direction, depth);
    else if (type == SearchBase.class)
      solver = SearchBase.create(list, random, x, y, z, direction, depth);
    else if (type == Cave.class)
      solver = Cave.create(list, random, x, y, z, direction, depth);
    else if (type == Vault.class)
      solver = Vault.create(list, random, x, y, z, direction, depth);
    else if (type == Cavern.class)
      solver = Cavern.create(list, random, x, y, z, direction, depth);
    else if (type == Node2.class)
      solver = Node2.create(list, x, y, z, direction, depth);
    return solver;
  }

  private static AbstractSolver generateFromPool(PathSearch walker, List<AbstractSession> points, Random random, int x, int y, int z, Direction dir, int depth) {
    // With no room left, neither a pooled piece nor a stairwell is made.
    if (anyRoom()) {
      if (pendingType != null) {
        AbstractSolver solver = buildType(pendingType, points, random, x, y, z, dir, depth);
        // Cleared whether or not the build worked, so a failed forced build falls through to the
        // random picks.
        pendingType = null;
        if (solver != null)
          return solver;
      }
      // Up to five weighted picks from the pool before falling back to a stairwell.
      for (int attempt = 0; attempt < 5; attempt++) {
        // Weighted pick: with capacities 40 and 5 the total is 45, so a roll of 0 to 39 lands on
        // the first buffer and 40 to 44 on the second.
        int roll = random.nextInt(totalCapacity);
        for (BoundedBuffer buffer : pool) {
          roll -= buffer.capacity;
          if (roll < 0) {
            // The break ends this attempt instead of trying the next buffer. It happens when the
            // buffer rejects the depth or is the walker's previous buffer, which keeps one type
            // from following itself.
            if (!buffer.accepts(depth) || buffer == walker.mapper)
              break;
            AbstractSolver solver = buildType(buffer.type, points, random, x, y, z, dir, depth);
            if (solver != null) {
              buffer.count++;
              // Remembered on the walker so the next placement skips this buffer.
              walker.mapper = buffer;
              // isFull() is true while the buffer still has room (see BoundedBuffer), so this drops
              // a buffer once it has reached its limit.
              if (!buffer.isFull())
                pool.remove(buffer);
              return solver;
            }
          }
        }
      }
      BlockSetter designer = Stairwell.create(points, random, x, y, z, dir);
      // A stairwell is accepted only if its designer exists and its size is above one.
      if (designer == null || designer.size <= 1)
        return null;
      return new Stairwell(depth, designer, dir);
    }
    return null;
  }

  private static AbstractSession placeNear(PathSearch walker, List<AbstractSession> points, Random random, int x, int y, int z, Direction dir, int depth) {
    // Depth is capped at 50, and each piece is built one level deeper than its caller.
    if (depth > 50)
      return null;
    // Only x and z are compared with the walker's minimum corner, each within 112 either way; y is
    // not checked.
    if (Math.abs(x - walker.getBounds().minX) <= 112 && Math.abs(z - walker.getBounds().minZ) <= 112) {
      AbstractSolver solver = generateFromPool(walker, points, random, x, y, z, dir, depth + 1);
      if (solver != null) {
        // Added to both the caller's list and the walker's own list.
        points.add(solver);
        walker.points.add(solver);
      }
      return solver;
    }
    return null;
  }

  public static WorldDecorator getDecorator() {
    return decorator;
  }

  /** The stone picker the pieces fill their walls with, under the name the corridors use. */
  public static WorldDecorator createDefault() {
    return decorator;
  }

  /** The same stone picker, under the name the rooms use. */
  public static WorldDecorator standard() {
    return decorator;
  }

  /** The same stone picker, under the names the halls and stairs use. */
  public static WorldDecorator defaults() {
    return decorator;
  }

  public static WorldDecorator defaultNeighbors() {
    return decorator;
  }

  /**
   * Returns its argument so the call can be used inline.
   */
  public static Class setPending(Class type) {
    pendingType = type;
    return type;
  }

  public static AbstractSession placeAt(PathSearch walker, List points, Random random, int x, int y, int z, Direction dir, int depth) {
    return placeNear(walker, points, random, x, y, z, dir, depth);
  }

  public void sample(RenderTask task, Bounds2 bounds) {
    // A tolerance of zero hands the whole job to SplineInterpolator and skips the segment walk.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int from = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.begin();
    while (true) {
      double next = 0.0;
      int to;
      double value;
      if (SplineInterpolator.phase != Phase.STEPPED) {
        // Outside stepped phase, a segment runs on while the following table values stay below the
        // first value.
        next = first - SplineInterpolator.tolerance * 0.001;
        to = from;
        while (to < limit - 1 && TableLookup.values[to + 1] < first)
          to++;
        value = first;
      } else {
        // Stepped phase uses segments of fixed width, floor of the tolerance but at least 1. With
        // tolerance 3.7 and from 0, to is 2, value is values[0] and next is values[2].
        to = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + from - 1;
        value = TableLookup.values[from];
        if (to < limit)
          next = TableLookup.values[to];
      }
      // Whether the next pass starts after the current segment.
      boolean advance;
      if (to >= limit) {
        advance = false;
      } else {
        // CURRENT keeps the segment's value, NEXT takes the following one, and any other mode
        // takes their midpoint.
        if (SplineInterpolator.mode != Mode.CURRENT) {
          if (SplineInterpolator.mode == Mode.NEXT)
            value = next;
          else
            value = 0.5 * (next + value);
        }
        advance = SplineInterpolator.phase == Phase.MEASURED && TableLookup.values[from] < first;
        if (SplineInterpolator.phase == Phase.STEPPED || advance)
          SplineInterpolator.create(task, value, from, to);
        else
          SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
      }
      // Stepped or advancing passes jump past the whole segment; otherwise the walk moves one
      // index.
      if (SplineInterpolator.phase == Phase.STEPPED || advance)
        from = to + 1;
      else
        from++;
      // The walk ends once from passes the last index below the buffer limit.
      if (from > limit - 1)
        return;
    }
  }
}
