/*
 * Grows a tree whose trunk and branches are straight lines of blocks. It also splits a shared
 * table of values into runs that it hands to SplineInterpolator. generate makes at most one random
 * branch attempt per foliage layer and keeps a point only if checkPlacement finds clear both the
 * short vertical line there and the slanted line back to the trunk. Only after all layers are
 * tried does it draw the trunk, and placeBranches then draws a forced line from the trunk to each
 * kept point. checkPlacement works in two modes: as a test that stops at the first invalid point,
 * or as a drawer that places a block at each point and adds its position to the caller's set.
 * drawTrunkPath reads only static state of SplineInterpolator, TableLookup and RenderTask, apart
 * from the task it is given.
 */
package app.aim;

import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.Profiler;
import lib.shared.core.math.Numbers;

import com.google.common.collect.Lists;
import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import app.curve.KeyframeCursor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render6.MathUtil;

import app.curve7.Section.TrunkPlacer;

import app.curve8.Transition;

import app3.BlockSetter;

import app.curve10.SplineInterpolator;

import app.render2.TreeUtils;
import app.render2.Cursor2;

import app.render3.Phases;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;

import app.search4.ComposedListener;

import app6.SegmentPainter;

/**
 * generate builds one tree per call from its arguments alone. Each line of blocks it draws goes
 * through checkPlacement with force true, and each such position is added to the caller's set.
 */
public class BranchingTreeFeature extends TrunkPlacer {
   private static String[] names = null;
   /**
    * Decodes three integers from buildCodec and passes them to the constructor in the order they
    * are produced.
    */
   public static final Codec<BranchingTreeFeature> CODEC;

   static {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               outer:
               while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     inner:
                     while (true) {
                        System.out.println("#1");
                        if (2 == 0) {
                           break;
                        }
                        while (true) {
                           System.out.println("#2");
                           if (2 != 0) {
                              while (true) {
                                 System.out.println("#3");
                                 if (2 == 0) {
                                    continue inner;
                                 }
                                 while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break outer;
                                       }
                                       break;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            CODEC = RecordCodecBuilder.create(instance -> {
               while (true) {
                  if (14 != 0) {
                     if (2 == 0) {
                        outer:
                        while (true) {
                           System.out.println("#0");
                           if (2 != 0) {
                              inner:
                              while (true) {
                                 System.out.println("#1");
                                 if (2 == 0) {
                                    break;
                                 }
                                 while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                       while (true) {
                                          System.out.println("#3");
                                          if (2 == 0) {
                                             continue inner;
                                          }
                                          while (true) {
                                             System.out.println("#4");
                                             if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                   break outer;
                                                }
                                                break;
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                     // The Function3 unboxes the three decoded Integer values and passes them on
                     // as baseHeight, heightRandA and heightRandB, in that order.
                     return buildCodec(instance)
                           .apply(instance,
                                 (Function3) (baseHeight, heightRandA, heightRandB) ->
                                       new BranchingTreeFeature(((Integer) baseHeight).intValue(),
                                             ((Integer) heightRandA).intValue(),
                                             ((Integer) heightRandB).intValue()));
                  }
               }
            });
            break;
         }
      }
   }

   /**
    * The three heights go unchanged to TrunkPlacer; this class adds no fields of its own.
    */
   public BranchingTreeFeature(int baseHeight, int heightRandA, int heightRandB) {
      super(baseHeight, heightRandA, heightRandB);
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               outer:
               while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     inner:
                     while (true) {
                        System.out.println("#1");
                        if (2 == 0) {
                           break;
                        }
                        while (true) {
                           System.out.println("#2");
                           if (2 != 0) {
                              while (true) {
                                 System.out.println("#3");
                                 if (2 == 0) {
                                    continue inner;
                                 }
                                 while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break outer;
                                       }
                                       break;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            return;
         }
      }
   }

   /**
    * Reports FeatureType.BRANCHING_TREE as the feature type of this placer.
    */
   @Override
   public FeatureType<?> getType() {
      while (true) {
         if (14 != 0) {
            if (2 == 0) {
               outer:
               while (true) {
                  System.out.println("#0");
                  if (2 != 0) {
                     inner:
                     while (true) {
                        System.out.println("#1");
                        if (2 == 0) {
                           break;
                        }
                        while (true) {
                           System.out.println("#2");
                           if (2 != 0) {
                              while (true) {
                                 System.out.println("#3");
                                 if (2 == 0) {
                                    continue inner;
                                 }
                                 while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                       System.out.println("#5");
                                       if (2 != 0) {
                                          break outer;
                                       }
                                       break;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            return FeatureType.BRANCHING_TREE;
         }
      }
   }

   /**
    * Builds one tree and returns the sections for its kept branch points. Layers run from
    * radiusStart down to 0, and each layer that computeRadius does not skip gets at most one
    * random attempt. The returned list keeps the order in which points were collected, starting
    * with the unchecked top point.
    */
   @Override
   public List<KeyframeCursor> generate(ComposedListener listener, Random random, int height, Vector3 origin, Set<Vector3> set, BlockSetter blockSetter, Cursor2 context) {
      int flags = 0xbb058f7a & 0xb806dffb;
      // branchHeight is two more than the requested height, since 3 ^ 1 is 2, and every later size
      // derives from it. For example, height 10 gives branchHeight 12.
      int branchHeight = height + (3 ^ 1);
      // branchStart sets both the length of the trunk line and the highest point at which a branch
      // may join the trunk. With branchHeight 12 it is 12 × 0.618 = 7.416, so about 7 after
      // rounding.
      int branchStart = MathUtil.round(branchHeight *
            0.618D);

      // When logs are not enabled in the context, placeLogIfFree is called for the position just
      // below the origin, before any line is drawn.
      if (!context.logsEnabled) {
         placeLogIfFree(listener, origin.below());
      }

      int counter = flags & 0xbd1ebddb;
      // 0x1001 & 0x2cd is 1, so maxIterations is at most 1 and each layer gets at most one
      // attempt, whatever the height term gives. That term is 1.382 plus the square of
      // branchHeight / 13, about 2.23 for branchHeight 12.
      int maxIterations = Math.min(0x1001 & 0x2cd,
            MathUtil.round(1.382D + Math.pow(1.0D * branchHeight / 13.0D, 2.0D)));
      // minY is the absolute height that caps where a branch may meet the trunk; with branchStart
      // 7 it is origin Y + 7.
      int minY = origin.getY() + branchStart;
      // 0x128 ^ 0x12d is 5, so layers start 5 below branchHeight; branchHeight 12 gives layers 7
      // down to 0. A branchHeight below 5 makes radiusStart negative, and the layer loop then does
      // not run at all.
      int radiusStart = branchHeight - (0x128 ^ 0x12d);
      List<SegmentPainter> foliageCoords = Lists.newArrayList();

      // The top point is added without any check and paired with minY, so the list holds at least
      // one entry when placeBranches and the section filter read it.
      foliageCoords.add(new SegmentPainter(origin.offsetY(radiusStart), minY));

      for (int yOffset = radiusStart; yOffset >= 0; --yOffset) {
         int mask2 = counter & 0xebf6dc3b;

         // computeRadius returns -1 for layers below 30% of branchHeight, and those layers are
         // skipped. For branchHeight 12, layers 0 to 3 fall under the 3.6 cut and layers 4 to 7
         // are tried.
         float radius = computeRadius(branchHeight, yOffset);

         if (radius < 0.0F) {
            int mask3 = mask2 & 0xe6e6d01b;
         } else {
            int i = 0x2489 & ~0x2489;

            mask2 &= 0xfeeddc3a;

            while (i < maxIterations) {
               int mask4 = mask2 & 0x6ece6fb5;
               // distFactor lies between 0.328 and 1.328 times the layer radius, and the angle is
               // uniform over a full turn. 0.5 is then added to each horizontal offset before it
               // is applied to origin.
               double distFactor = 1.0D * radius *
                     (random.nextFloat() + 0.328D);
               double angle = random.nextFloat() * 2.0F * 3.141592653589793D;
               double xOffset =
                     distFactor * Math.sin(angle) +
                           0.5D;
               double zOffset =
                     distFactor * Math.cos(angle) +
                           0.5D;
               // The branch point sits one block below its layer, since 0x4023 & 0x2845 is 1.
               // branchEndPos is 5 blocks above it, since 0x195 ^ 0x190 is 5.
               Vector3 branchStartPos = origin
                     .offset(xOffset, yOffset - (0x4023 & 0x2845), zOffset);
               Vector3 branchEndPos = branchStartPos.offsetY(0x195 ^ 0x190);

               // The force argument evaluates to false, so this call only tests the vertical line
               // from branchStartPos up to branchEndPos and places nothing.
               if (checkPlacement(listener, random, branchStartPos, branchEndPos,
                     (0x4cad & ~0x6ebd) != 0, set,
                     blockSetter, context)) {
                  // The trunk node sits below the branch point by 0.381 times its horizontal
                  // distance from the trunk, truncated and capped at minY. For example, with
                  // origin Y 64, a point at Y 70 and 3 blocks out gives 70 - 1.143 = 68.857, so
                  // the node is at 68 as long as minY is not lower.
                  int dx = origin.getX() - branchStartPos.getX();
                  int dz = origin.getZ() - branchStartPos.getZ();
                  double distToOrigin = Math.sqrt((dx * dx + dz * dz));
                  double branchAngleY = branchStartPos.getY() - distToOrigin * 0.381D;
                  int result = (branchAngleY > minY) ? minY : (int) branchAngleY;

                  mask4 &= 0xef17ca7a;

                  Vector3 branchNodePos = new Vector3(origin.getX(), result, origin.getZ());

                  // The second test, also with force false, checks the slanted line from the trunk
                  // node out to the branch point. Only when both tests pass is the point stored,
                  // paired with the node's height.
                  if (checkPlacement(listener, random, branchNodePos,
                        branchStartPos, (~0x11a9 & 0x11a9) != 0,
                        set, blockSetter, context)) {
                     foliageCoords.add(
                           new SegmentPainter(branchStartPos, branchNodePos.getY()));
                  }
               }
               mask2 = mask4 & 0xe7ff9dba;
               i++;
            }
         }
      }
      // Here force is true, since 0xa1 & 0x6d41 is 1, so the trunk is drawn as a vertical line
      // from origin up to origin + branchStart, and each placed position goes into set.
      checkPlacement(listener, random, origin, origin.offsetY(branchStart), (0xa1 & 0x6d41) != 0,
            set, blockSetter, context);
      // Branch lines are drawn only after the trunk and only for the collected points, so a
      // rejected attempt leaves no blocks behind.
      placeBranches(listener, random, branchHeight, origin, foliageCoords, set, blockSetter, context);

      List<KeyframeCursor> sections = Lists.newArrayList();

      // A point becomes a returned section only when its stored height is at least 20% of
      // branchHeight above the origin. For branchHeight 12 the cut is 2.4, so heights 3 and up
      // pass.
      for (SegmentPainter n : foliageCoords) {
         if (passesThreshold(branchHeight, n.getPosition() - origin.getY())) {
            sections.add(SegmentPainter.getSection(n));
         }
      }
      return sections;
   }

   /**
    * Walks the straight line from "from" to "to" in steps + 1 evenly spaced points, where steps is
    * the largest absolute component of the difference. With force false it returns false at the
    * first point TreeUtils.isValidPlacement rejects, and true otherwise. With force true it places
    * an oriented block at each point, records it in set and returns true. For example, (0,0,0) to
    * (2,6,1) gives steps 6 and moves of 1/3, 1 and 1/6 per step.
    */
   private boolean checkPlacement(ComposedListener listener, Random random, Vector3 from, Vector3 to, boolean force, Set<Vector3> set,
                                  BlockSetter blockSetter, Cursor2 context) {
      int flags = 0x2f1e2f12 & 0xa44fff37;
      // A zero-length line with force false counts as valid (0x104 ^ 0x105 is 1), and nothing is
      // tested.
      if (!force && Objects.equals(from, to)) return (0x104 ^ 0x105) != 0;

      int mask = flags & 0x347feed8;
      Vector3 vec2 = to.offset(-from.getX(), -from.getY(), -from.getZ());
      int steps = maxComponent(vec2);

      float x1 = (float) vec2.getX() / steps;
      float y1 = (float) vec2.getY() / steps;
      float z1 = (float) vec2.getZ() / steps;

      // i starts at 0 (~0x7636 & 0x3622 is 0) and runs up to steps inclusive, so both end points
      // are visited. Each point gets a further 0.5 on all three axes.
      for (int i = ~0x7636 & 0x3622; i <= steps; i++) {
         Vector3 vec3 = from.offset((0.5F + i * x1), (0.5F + i * y1), (0.5F + i * z1));

         if (!force) {
            mask &= 0xfd8eefbe;
            // A single invalid point rejects the whole line: (~0x7480 & 0x7480) is 0, so the
            // result is false.
            if (!TreeUtils.isValidPlacement(listener, vec3)) return (~0x7480 & 0x7480) != 0;
         } else {
            // The block comes from the context provider for this random source and point. Its
            // Transition.key property is set to the axis that getAxisMode picks between the line's
            // start and this point.
            placeBlock(listener, vec3, context.provider.configAt(random, vec3)
                  .with(Transition.key, getAxisMode(from, vec3)), blockSetter);
            // The set gets vec3.toBlockPos(), so the caller can see each position this line
            // touched.
            set.add(vec3.toBlockPos());
         }
         mask &= 0x6ece6fb5;
      }
      // (0x81b & 0x341) is 1, so reaching the end of the walk reports success in both modes.
      return (0x81b & 0x341) != 0;
   }

   /**
    * The components are compared by absolute value, so a line pointing mostly in a negative
    * direction still gets its count from its longest component.
    */
   private int maxComponent(Vector3 v1) {
      return Math.max(MathUtil.ceil(Math.abs(v1.getX())),
            Math.max(MathUtil.ceil(Math.abs(v1.getY())),
                  MathUtil.ceil(Math.abs(v1.getZ()))));
   }

   /**
    * Chooses the axis from the horizontal distance between the two points only: Y when there is
    * none, X when the X distance is at least the Z distance, and Z otherwise. For example, (0,0,0)
    * to (3,5,2) gives X, to (1,5,4) gives Z, and to (0,5,0) gives Y, however large the vertical
    * change.
    */
   private Phases getAxisMode(Vector3 vecTo, Vector3 vecHere) {
      int mask = 0xd058fbd & 0xc795ee7d;
      Phases usedAxis = Phases.Y;
      int maxAxisComponent =
            Math.abs((vecHere.getX() - vecTo.getX()));
      // maxZComponent holds the larger of the two horizontal distances, so a tie between X and Z
      // goes to X.
      int maxZComponent =
            Math.max(maxAxisComponent,
                  Math.abs((vecHere.getZ() - vecTo.getZ())));
      if (maxZComponent > 0) {
         if (maxAxisComponent == maxZComponent) {
            usedAxis = Phases.X;
         } else {
            mask &= 0x2d90b97d;
            usedAxis = Phases.Z;
         }
      }
      return usedAxis;
   }

   /**
    * Returns true exactly when yOffset is at least 20% of height: the first branch yields 0x849 ^
    * 0x848 = 1 and the second 0x6549 & ~0x6f4f = 0. For height 12 the cut is 2.4, so 3 passes and
    * 2 does not. A negative offset does not pass when height is positive.
    */
   private boolean passesThreshold(int height, int yOffset) {
      int mask = 0x59606fc9 & 0xfbf156c5;
      int result;
      if (yOffset >= height * 0.2D) {
         result = 0x849 ^ 0x848;
      } else {
         mask &= 0x1969771b;
         result = 0x6549 & ~0x6f4f;
      }
      return result != 0;
   }

   /**
    * For each collected point, draws a forced line from the trunk, at the point's stored height,
    * out to the section's keyframe. A point gets no line when its trunk position equals the
    * keyframe or when its stored height falls below the passesThreshold cut.
    */
   private void placeBranches(ComposedListener listener, Random random, int height, Vector3 origin,
                              List<SegmentPainter> foliageCoords, Set<Vector3> set, BlockSetter blockSetter, Cursor2 context) {
      int mask = 0x16c070bb & 0xb4ddc17a;
      // mask starts as 0x14c0403a, and the two ANDs applied each turn leave it at 0x04c00038. The
      // condition therefore comes down to iterator.hasNext(), and each element is visited once.
      for (Iterator<SegmentPainter> iterator = foliageCoords.iterator();
           (mask & 0x7fffffff) != 0 ? iterator.hasNext() : (mask &= 0x59f1f53a) != 0;
           mask &= 0xdcdf87c) {
         SegmentPainter segment = iterator.next();
         int i = segment.getPosition();
         // The trunk position is the origin column at the integer height stored with the segment.
         Vector3 branchStart = new Vector3(origin.getX(), i, origin.getZ());

         if (!branchStart.equals(SegmentPainter.getSection(segment).getKeyframe()) &&
               passesThreshold(height, i - origin.getY())) {
            // The force flag evaluates to true here (0x4013 & 0x89 is 1), so the line is drawn and
            // recorded in set.
            checkPlacement(listener, random, branchStart, SegmentPainter.getSection(segment).getKeyframe(),
                  (0x4013 & 0x89) != 0, set, blockSetter, context);
         }
         mask &= 0xcfe13dbd;
      }
   }

   /**
    * Gives the foliage radius for layer y: -1 below 30% of foliageHeight; otherwise half of the
    * half-chord of a circle whose radius and centre height are both foliageHeight / 2.
    */
   private float computeRadius(int foliageHeight, int y) {
      int mask = 0xb457d9f2 & 0xbede5bf7;
      // The cut is compared as a float, so with height 12 layer 3 (below 3.6) returns -1 and layer
      // 4 goes on.
      if (y < (foliageHeight * 0.3F)) return -1.0F;

      mask &= 0xde57d972;
      float f = (foliageHeight / 2.0F);
      float dy = f - y;
      // The value is the half-chord of a circle with radius f at distance dy from its centre. For
      // example, with f = 10 and y = 15, dy = -5 and halfChord = sqrt(75), about 8.66, which gives a
      // result of about 4.33.
      float halfChord = MathUtil.sqrt(f * f - dy * dy);
      // At the exact centre dy is 0 and the half-chord is f itself. Elsewhere a distance of f or
      // more from the centre returns 0 in place of the computed value; for example, f = 6 and y =
      // 12 give dy = -6 and a result of 0.
      if (dy != 0.0F) {
         mask &= 0x96ff4f72;
         if (Math.abs(dy) >= f) return 0.0F;
      } else {
         halfChord = f;
      }
      return halfChord * 0.5F;
   }

   /**
    * Splits TableLookup.values, from index 0 up to RenderTask.getBufferLimit(), into consecutive
    * runs and passes each run to SplineInterpolator.emit. When SplineInterpolator.scale is 0, the
    * whole job goes to emit(this, task) instead. The flags value steers a chain of numbered
    * states; for the flag values reached here, each run follows the path set out in the comments
    * below.
    */
   @Override
   public void drawTrunkPath(RenderTask task, CurveFitter2 fitter) {
      int flags = 0xdb90e4c1 & 0xda1c64e0;
      int stage;
      // After emit(this, task), stage 1 sends the outer loop into its first branch, where bit 4 of
      // flags is clear, so the method returns at once.
      if (SplineInterpolator.scale != 0.0D) {
         stage = 0;
      } else {
         SplineInterpolator.emit(this, task);
         stage = 1;
      }
      outer:
      while (true) {
         if (stage != 0) {
            if ((flags & 4) != 0) {
               flags &= 0xcc4fb5fb;
               stage = 0;
               continue;
            }
            int mask = flags & 0xde652beb;
            return;
         }
         // flags starts as 0xda1064c0, which lacks bit 0x400000, so control goes straight on to
         // the run pass.
         if ((flags & 0x400000) != 0) {
            flags &= 0x9d13e508;
            stage = 1;
            continue;
         }
         flags &= 0x5e96fcfc;
         // start is 0 and baseValue is TableLookup.values[0], since both index expressions
         // evaluate to 0. baseValue stays fixed for every run.
         int start = 0x2303 & ~0x2b03;
         int end = RenderTask.getBufferLimit();
         double baseValue = TableLookup.values[~0x11db & 0x11d9];
         // Profiler.begin() is called once, before the first run.
         Profiler.begin();
         while (true) {
            double blendValue = 0.0D;
            int startIndex;
            double yValue;
            int endIndex;
            // Outside NONE mode, a run starts at start and grows while the next entry is below
            // baseValue, stopping one short of end (both constants here are 1). For example,
            // values 5, 3, 4, 6 with end 4 give endIndex 2, as 6 is not below 5. yValue is
            // baseValue and blendValue is baseValue minus scale / 1000.
            if (SplineInterpolator.mode != Phase.NONE) {
               int mask = flags & 0xfbdff0e5;
               blendValue = baseValue - SplineInterpolator.scale * 0.001D;
               startIndex = start;
               while (true) {
                  if (startIndex >= end - (0x8d & 0x1b21)
                        || !(TableLookup.values[startIndex + (0x2001 & 0x879)] < baseValue)) {
                     flags = mask & 0x5ec8e7c1;
                     yValue = baseValue;
                     endIndex = startIndex;
                     break;
                  }
                  startIndex++;
               }
            } else {
               // For example, scale 4 with start 0 gives startIndex 3; at least one entry is
               // counted. The entry there is read only when startIndex is below end.
               startIndex = Math.max(Numbers.toInt(SplineInterpolator.scale), 1) + start - (0x4888 ^ 0x4889);
               // In NONE mode yValue is the run's first entry. blendValue is the entry at endIndex
               // when that lies inside the table, and otherwise stays 0.
               double first = TableLookup.values[start];
               yValue = first;
               endIndex = startIndex;
               if (startIndex < end) {
                  blendValue = TableLookup.values[startIndex];
                  endIndex = startIndex;
                  yValue = first;
               }
            }
            states:
            while (true) {
               int state;
               // With the flag bits held here, the first state depends on the run: endIndex at or
               // past end gives state 0; otherwise SURFACE kind gives state 3 and any other kind
               // gives state 1.
               if ((flags & 0x400000) == 0) {
                  if ((flags & 0x40) != 0) {
                     if ((flags & 0x20000000) == 0) {
                        if ((flags & 0x10000000) == 0) {
                           flags &= 0xfa7aba91;
                           state = 5;
                        } else if ((flags & 0x40) == 0) {
                           flags &= 0x7ec997fb;
                           state = 4;
                        } else if ((flags & 0x40) == 0) {
                           flags &= 0x3cfe1479;
                           state = 3;
                        } else if ((flags & 0x400000) != 0) {
                           flags &= 0x1b4879b6;
                           state = 2;
                        } else if ((flags & 0x200) == 0) {
                           if ((flags & 0x20000000) == 0) {
                              flags &= 0x5ab32ff1;
                              if (endIndex >= end) {
                                 state = 0;
                              } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                 state = 1;
                              } else {
                                 state = 3;
                              }
                           } else {
                              state = 0;
                           }
                        } else {
                           state = 1;
                        }
                     } else {
                        state = 6;
                     }
                  } else {
                     state = 7;
                  }
               } else {
                  state = 8;
               }
               int next;
               dispatch:
               while (true) {
                  switch (state) {
                     // State 0 handles a run that ends at or past end: it emits nothing and sets
                     // startIndex to 0. In NONE mode the next start becomes endIndex + 1, which
                     // ends the pass; in other modes the next start is start + 1.
                     case 0:
                        if ((flags & 0x400000) != 0) {
                           flags &= 0x8f585aac;
                           state = 8;
                           continue;
                        }
                        if ((flags & 0x800) == 0) {
                           if ((flags & 0x20) == 0) {
                              if ((flags & 0x40000000) != 0) {
                                 if ((flags & 0x20000000) != 0) {
                                    flags &= 0xb22a40c8;
                                    state = 4;
                                    continue;
                                 }
                                 if ((flags & 0x80) != 0) {
                                    if ((flags & 0x200000) != 0) {
                                       flags &= 0x76379b3e;
                                       state = 2;
                                       continue;
                                    }
                                    if ((flags & 0x100) == 0) {
                                       if ((flags & 0x2000000) != 0) {
                                          flags &= 0xfa62afd4;
                                          startIndex = 0x3c40 & ~0x3c61;
                                          break;
                                       }
                                       continue states;
                                    }
                                    state = 1;
                                    continue;
                                 }
                                 state = 3;
                                 continue;
                              }
                              state = 5;
                              continue;
                           }
                           state = 6;
                           continue;
                        }
                        state = 7;
                        continue;
                     // State 1 serves kinds other than SURFACE: OCEAN_FLOOR replaces yValue with
                     // blendValue and goes to state 3, and any other kind goes to state 2.
                     case 1:
                        if ((flags & 0x40000000) != 0) {
                           if ((flags & 0x200) == 0) {
                              if ((flags & 0x40000000) == 0) {
                                 flags &= 0xa13e0c8f;
                                 state = 6;
                                 continue;
                              }
                              if ((flags & 0x2000000) != 0) {
                                 if ((flags & 0x800) == 0) {
                                    if ((flags & 0x2000) == 0) {
                                       flags &= 0xa9491afc;
                                       state = 3;
                                       continue;
                                    }
                                    if ((flags & 0x10000) == 0) {
                                       if ((flags & 0x10000000) == 0) {
                                          flags &= 0x142f0942;
                                          state = 0;
                                          continue;
                                       }
                                       if ((flags & 0x10000) != 0) {
                                          flags &= 0x17a3424e;
                                          continue states;
                                       }
                                       flags &= 0xdaf1b7f0;
                                       if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                          state = 2;
                                          continue;
                                       }
                                       yValue = blendValue;
                                       state = 3;
                                       continue;
                                    }
                                    state = 2;
                                    continue;
                                 }
                                 state = 4;
                                 continue;
                              }
                              state = 5;
                              continue;
                           }
                           state = 7;
                           continue;
                        }
                        state = 8;
                        continue;
                     // State 2 sets yValue to the mean of blendValue and yValue, for example 4 and
                     // 6 give 5, then goes to state 3.
                     case 2:
                        if ((flags & 0x4000000) != 0) {
                           flags &= 0xe6e90623;
                           state = 8;
                           continue;
                        }
                        if ((flags & 0x40000000) == 0) {
                           flags &= 0x3cd95473;
                           state = 7;
                           continue;
                        }
                        if ((flags & 0x2000) == 0) {
                           flags &= 0x3d3d00ae;
                           state = 6;
                           continue;
                        }
                        if ((flags & 0x10000) != 0) {
                           flags &= 0xa548e18;
                           state = 5;
                           continue;
                        }
                        if ((flags & 0x40000000) != 0) {
                           if ((flags & 0x400000) != 0) {
                              flags &= 0xac5a451b;
                              state = 3;
                              continue;
                           }
                           if ((flags & 4) == 0) {
                              if ((flags & 0x2000000) != 0) {
                                 if ((flags & 0x400000) != 0) {
                                    flags &= 0x64adde09;
                                    continue states;
                                 }
                                 flags &= 0xfa466dfa;
                                 yValue = 0.5D * (blendValue + yValue);
                                 state = 3;
                                 continue;
                              }
                              state = 0;
                              continue;
                           }
                           state = 1;
                           continue;
                        }
                        state = 4;
                        continue;
                     // State 3 sets startIndex to 1 and goes to state 5 when mode is PARTIAL and
                     // the run's first entry is below baseValue; otherwise it goes to state 4.
                     // From here on startIndex only selects which emit call follows.
                     case 3:
                        if ((flags & 0x10000) == 0) {
                           if ((flags & 0x800) != 0) {
                              flags &= 0x2fea6355;
                              state = 7;
                              continue;
                           }
                           if ((flags & 0x80) == 0) {
                              flags &= 0xe45120f5;
                              state = 6;
                              continue;
                           }
                           if ((flags & 0x2000000) == 0) {
                              flags &= 0x60c53d81;
                              state = 5;
                              continue;
                           }
                           if ((flags & 0x7fffffff) != 0) {
                              if ((flags & 0x800) == 0) {
                                 if ((flags & 0x8000000) == 0) {
                                    flags &= 0x5528f44a;
                                    state = 1;
                                    continue;
                                 }
                                 if ((flags & 0x80) == 0) {
                                    flags &= 0xdb89f171;
                                    state = 0;
                                    continue;
                                 }
                                 if ((flags & 0x20000) != 0) {
                                    flags &= 0x84af426;
                                    continue states;
                                 }
                                 flags &= 0x7f7ebcfd;
                                 if (SplineInterpolator.mode != Phase.PARTIAL
                                       || !(TableLookup.values[start] < baseValue)) {
                                    state = 4;
                                    continue;
                                 }
                                 startIndex = 0x5140 ^ 0x5141;
                                 state = 5;
                                 continue;
                              }
                              state = 2;
                              continue;
                           }
                           state = 4;
                           continue;
                        }
                        state = 8;
                        continue;
                     // State 4 sets startIndex to 0 (0x112e & ~0x512e is 0) and goes to state 5.
                     case 4:
                        if ((flags & 0x10000000) == 0) {
                           flags &= 0x30383fde;
                           state = 8;
                           continue;
                        }
                        if ((flags & 0x100) == 0) {
                           if ((flags & 0x40) == 0) {
                              flags &= 0x1de658be;
                              state = 6;
                              continue;
                           }
                           if ((flags & 0x20) != 0) {
                              flags &= 0xba4ee36d;
                              state = 5;
                              continue;
                           }
                           if ((flags & 0x80000) == 0) {
                              if ((flags & 0x80) == 0) {
                                 flags &= 0x2eafae9a;
                                 state = 2;
                                 continue;
                              }
                              if ((flags & 0x2000000) != 0) {
                                 if ((flags & 0x400000) == 0) {
                                    if ((flags & 0x10000000) == 0) {
                                       flags &= 0x6c1784ce;
                                       continue states;
                                    }
                                    flags &= 0x7af8b1d0;
                                    startIndex = 0x112e & ~0x512e;
                                    state = 5;
                                    continue;
                                 }
                                 state = 0;
                                 continue;
                              }
                              state = 1;
                              continue;
                           }
                           state = 3;
                           continue;
                        }
                        state = 7;
                        continue;
                     // State 5 picks the emit form: state 6 in NONE mode or when startIndex is 1,
                     // and state 7 otherwise.
                     case 5:
                        if ((flags & 0x4000000) == 0) {
                           if ((flags & 0x2000000) == 0) {
                              flags &= 0x8d2cff7c;
                              state = 7;
                              continue;
                           }
                           if ((flags & 0x80) == 0) {
                              flags &= 0x5f448dbf;
                              state = 6;
                              continue;
                           }
                           if ((flags & 0x7fffffff) != 0) {
                              if ((flags & 0x4000000) != 0) {
                                 flags &= 0x438f0986;
                                 state = 3;
                                 continue;
                              }
                              if ((flags & 0x2000000) != 0) {
                                 if ((flags & 0x800) == 0) {
                                    if ((flags & 0x40) == 0) {
                                       flags &= 0x73435c51;
                                       state = 0;
                                       continue;
                                    }
                                    if ((flags & 0x400000) != 0) {
                                       flags &= 0x5bef671a;
                                       continue states;
                                    }
                                    flags &= 0x5b3cb9fd;
                                    if (SplineInterpolator.mode == Phase.NONE || startIndex != 0) {
                                       state = 6;
                                       continue;
                                    }
                                    state = 7;
                                    continue;
                                 }
                                 state = 1;
                                 continue;
                              }
                              state = 2;
                              continue;
                           }
                           state = 4;
                           continue;
                        }
                        state = 8;
                        continue;
                     // State 6 emits the run as task, yValue and the index range from start to
                     // endIndex.
                     case 6:
                        if ((flags & 0x8000000) != 0) {
                           if ((flags & 0x200000) == 0) {
                              if ((flags & 0x40000000) != 0) {
                                 if ((flags & 0x8000000) == 0) {
                                    flags &= 0x82fb9b5a;
                                    state = 4;
                                    continue;
                                 }
                                 if ((flags & 0x40000000) == 0) {
                                    flags &= 0x9e74f0ee;
                                    state = 3;
                                    continue;
                                 }
                                 if ((flags & 0x80000) == 0) {
                                    if ((flags & 0x20000) != 0) {
                                       flags &= 0xcf28c1e1;
                                       state = 1;
                                       continue;
                                    }
                                    if ((flags & 4) != 0) {
                                       flags &= 0xa5a8b252;
                                       state = 0;
                                       continue;
                                    }
                                    if ((flags & 0x8000000) != 0) {
                                       flags &= 0xfa777ec2;
                                       SplineInterpolator.emit(task, yValue, start, endIndex);
                                       break;
                                    }
                                    continue states;
                                 }
                                 state = 2;
                                 continue;
                              }
                              state = 5;
                              continue;
                           }
                           state = 7;
                           continue;
                        }
                        state = 8;
                        continue;
                     // State 7 emits only yValue, with RenderTask.enabled() and 0.0 and no index
                     // range.
                     case 7:
                        if ((flags & 0x4000000) != 0) {
                           flags &= 0x9301e1c2;
                           state = 8;
                           continue;
                        }
                        if ((flags & 0x80000) != 0) {
                           flags &= 0x77927d7d;
                           state = 6;
                           continue;
                        }
                        if ((flags & 0x80000) == 0) {
                           if ((flags & 0x7fffffff) == 0) {
                              flags &= 0xd8f5c76;
                              state = 4;
                              continue;
                           }
                           if ((flags & 0x20000000) == 0) {
                              if ((flags & 0x10000000) == 0) {
                                 flags &= 0x9b52892a;
                                 state = 2;
                                 continue;
                              }
                              if ((flags & 0x40000000) == 0) {
                                 flags &= 0xe6f538dc;
                                 state = 1;
                                 continue;
                              }
                              if ((flags & 0x20000) != 0) {
                                 flags &= 0x62bdc7c1;
                                 state = 0;
                                 continue;
                              }
                              if ((flags & 0x10000000) == 0) {
                                 flags &= 0x94ce2229;
                                 continue states;
                              }
                              flags &= 0xdb40f0e2;
                              SplineInterpolator.emit(RenderTask.enabled(), yValue, 0.0D);
                              break;
                           }
                           state = 3;
                           continue;
                        }
                        state = 5;
                        continue;
                     // The default state is reached after each run in NONE mode, and in other
                     // modes after a state 6 emit. It moves the next start past the run, to
                     // endIndex + 1.
                     default:
                        if ((flags & 0x10000) == 0) {
                           if ((flags & 0x200000) == 0) {
                              if ((flags & 0x10000000) != 0) {
                                 if ((flags & 0x10000000) != 0) {
                                    if ((flags & 0x10000000) != 0) {
                                       if ((flags & 0x200) == 0) {
                                          if ((flags & 0x20000) != 0) {
                                             flags &= 0xcd50ddc1;
                                             state = 1;
                                             continue;
                                          }
                                          if ((flags & 0x80000) != 0) {
                                             flags &= 0xac1c1401;
                                             state = 0;
                                             continue;
                                          }
                                          if ((flags & 0x20000000) != 0) {
                                             flags &= 0x54364dfe;
                                             continue states;
                                          }
                                          flags &= 0xdfade6ea;
                                          next = endIndex + (0x1052 ^ 0x1053);
                                          break dispatch;
                                       }
                                       state = 2;
                                       continue;
                                    }
                                    state = 3;
                                    continue;
                                 }
                                 state = 4;
                                 continue;
                              }
                              state = 5;
                              continue;
                           }
                           state = 6;
                           continue;
                        }
                        state = 7;
                        continue;
                  }
                  // Outside NONE mode, a run handled by state 0 or state 7 advances by one index
                  // only, so the next run can overlap this one.
                  if (SplineInterpolator.mode == Phase.NONE) {
                     state = 8;
                     continue;
                  }
                  next = start + 1;
                  if (startIndex == 0) {
                     break;
                  }
                  state = 8;
               }
               flags &= 0x7bc62cc3;
               start = next;
               // Runs continue while the next start is at most end - 1 (0x4c2 ^ 0x4c3 is 1).
               // Otherwise stage 1 sends control to the outer loop, which returns because bit 4 of
               // flags is still clear.
               if (next <= end - (0x4c2 ^ 0x4c3)) {
                  break;
               }
               stage = 1;
               continue outer;
            }
         }
      }
   }
}
