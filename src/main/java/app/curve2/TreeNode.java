package app.curve2;

import lib.base.core.Profiler;
import lib.base.core.modes.Mode;
import lib.base.core.modes.Phase;
import lib.base.core.maths.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.Direction;

/**
 * A node with one neighbour slot per direction
 */
public class TreeNode {
  private static String[] names;

  private int stamp;
  private final boolean[] flags;
  private boolean frozen;
  private final TreeNode[] children;
  private boolean marked;
  private final int depth;

  /**
   * Create a node at the given depth with no neighbours
   */
  public TreeNode(int d) {
    this.children = new TreeNode[6]; // one for each direction
    this.flags = new boolean[children.length];
    this.depth = d;
  }

  /**
   * Link this node and the given one in both directions
   */
  public void attach(Direction d, TreeNode c) {
    // c must be non-null. The slots previously held here and in c are overwritten without clearing
    // their back-links.
    this.children[d.index()] = c;
    c.children[d.opposite().index()] = this;
  }

  /**
   * Set each flag to whether its neighbour slot is filled
   */
  public void refreshFlags() {
    // Flags are a snapshot of the slots at call time.
    for (int n = 0; n < 6; n++) {
      flags[n] = children[n] != null;
    }
  }

  /**
   * Stamp this node and its flagged neighbours; true if a frozen node is reached
   */
  public boolean hasConflict(int stamp) {
    if (!this.frozen) {
      // Stamp before recursing so a cycle of links back to this node stops at the stamp check
      // instead of recursing forever.
      this.stamp = stamp;
      for (int n = 0; n < 6; n++) {
        // Only slots flagged by the last refreshFlags are followed, so links attached afterwards
        // are ignored until flags are refreshed.
        if (this.children[n] != null && this.flags[n]
            && this.children[n].stamp != stamp
            && this.children[n].hasConflict(stamp)) {
          return true;
        }
      }
      return false;
    }
    // A frozen node counts as a conflict itself and is left unstamped.
    return true;
  }

  /**
   * @return true once the depth has reached 75
   */
  public boolean hasRoom() {
    // True for depth 75 or more: depth 74 gives false, 75 gives true.
    return !(depth < 75);
  }

  /**
   * Return the number of set flags
   */
  public int countFlags() {
    int r = 0;
    for (int n = 0; n < 6; n++) {
      if (this.flags[n]) {
        r++;
      }
    }
    return r;
  }

  /**
   * Return the neighbours of the given node
   */
  public static TreeNode[] children(TreeNode node) {
    // Returns the internal array, so writes to it change this node's links.
    return node.children;
  }

  /**
   * Return the depth of the given node
   */
  public static int depth(TreeNode node) {
    return node.depth;
  }

  /**
   * Return the flags array of the given node
   */
  public static boolean[] flags(TreeNode node) {
    // Returns the internal array; writes bypass refreshFlags.
    return node.flags;
  }

  /**
   * Set the marker of the given node and return the new value
   */
  public static boolean setMarked(TreeNode node, boolean m) {
    node.marked = m;
    return m;
  }

  /**
   * Return the marker value of the given node
   */
  public static boolean getMarked(TreeNode node) {
    return node.marked;
  }

  /**
   * Set the frozen state of the given node and return the new value
   */
  public static boolean setFrozen(TreeNode node, boolean f) {
    node.frozen = f;
    return f;
  }

  /**
   * The accessors above under the other names their callers use
   */
  public static boolean[] getNeighbors(TreeNode node) {
    return flags(node);
  }

  public static boolean[] getLinks(TreeNode node) {
    return flags(node);
  }

  public static boolean[] getSides(TreeNode node) {
    return flags(node);
  }

  public static TreeNode[] neighbors(TreeNode node) {
    return children(node);
  }

  public static TreeNode[] getChildren(TreeNode node) {
    return children(node);
  }

  public static TreeNode[] childrenOf(TreeNode node) {
    return children(node);
  }

  public static TreeNode[] getClosed(TreeNode node) {
    return children(node);
  }

  public static boolean[] getFlags(TreeNode node) {
    return flags(node);
  }

  public static boolean[] flagsOf(TreeNode node) {
    return flags(node);
  }

  public static boolean[] openFlags(TreeNode node) {
    return flags(node);
  }

  public static boolean[] getOpen(TreeNode node) {
    return flags(node);
  }

  public static boolean setState(TreeNode node, boolean m) {
    return setMarked(node, m);
  }

  public static boolean setFlag(TreeNode node, boolean m) {
    return setMarked(node, m);
  }

  public static boolean isBlocked(TreeNode node) {
    return getMarked(node);
  }

  public static boolean isOpen(TreeNode node) {
    return getMarked(node);
  }

  public static boolean isSet(TreeNode node) {
    return getMarked(node);
  }

  public static int weight(TreeNode node) {
    return depth(node);
  }

  public static int getWeight(TreeNode node) {
    return depth(node);
  }

  public static int size(TreeNode node) {
    return depth(node);
  }

  public static int count(TreeNode node) {
    return depth(node);
  }

  public static int indexOf(TreeNode node) {
    return depth(node);
  }

  public static int countChildren(TreeNode node) {
    return depth(node);
  }

  /**
   * Create the task for this node when the scale is zero, otherwise fill it
   * from the lookup table range by range
   */
  public void isUnderGround(RenderTask task, CurveFitter2 fitter) {
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double baseline = TableLookup.values[0];
    Profiler.tick();
    while (true) {
      double cmp = 0.0;
      int end;
      double v;
      if (SplineInterpolator.mode != Phase.NONE) {
        cmp = baseline - SplineInterpolator.scale * 0.001;
        end = start;
        // advance while the following entry stays below the baseline
        while (end < limit - 1 && TableLookup.values[end + 1] < baseline) {
          end++;
        }
        v = baseline;
      } else {
        // Fixed-width range: if toIndex gives 4 and start is 0, the range is entries 0 to 3.
        end = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
        v = TableLookup.values[start];
        if (end < limit) {
          cmp = TableLookup.values[end];
        }
      }
      boolean below = false;
      // A range running past the buffer is not applied; cmp would be unset there.
      if (end < limit) {
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.NEXT) {
            // Midpoint of the range ends, for example 2 and 4 give 3.
            v = 0.5 * (cmp + v);
          } else {
            v = cmp;
          }
        }
        below = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < baseline;
        if (SplineInterpolator.mode == Phase.NONE || below) {
          SplineInterpolator.apply(task, v, start, end);
        } else {
          SplineInterpolator.applyDefault(RenderTask.current(), v, 0.0);
        }
      }
      if (SplineInterpolator.mode == Phase.NONE || below) {
        // The next range begins right after this one, so ranges never overlap.
        start = end + 1;
      } else {
        start++;
      }
      // Stop once start passes the last buffer index.
      if (start > limit - 1) {
        return;
      }
    }
  }
}
