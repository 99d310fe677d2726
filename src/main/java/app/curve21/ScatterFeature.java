/*
 * Scatters features at random positions and draws runs of a shared value table through a spline
 * interpolator. The settings overload of generate places at most one point per call: it passes a
 * chance test, picks a column in the 16×16 area from the origin, and picks a height below a
 * doubled renderer value. The context overload casts the context to settings and calls the
 * settings overload. render reads the static state of SplineInterpolator (scale, mode, kind) and
 * TableLookup.values. It walks the table in runs of indices and hands each run's level and index
 * range to SplineInterpolator.create.
 */
package app.curve21;

import lib.gfx.core.Profiler;
import lib.gfx.core.state.Mode;
import lib.gfx.core.state.Phase;
import lib.gfx.core.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.Stream;

import app.curve.FeatureSettings;
import app.curve.HeightRange;

import app.curve20.Feature;

import app.curve5.CurveFitter2;

import app.curve6.Axis;

import app.search.GenerationContext;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app5.Renderer;

import app.curve3.TableLookup;

public class ScatterFeature extends app.curve20.Feature {
    /**
     * Only passes the codec to the superclass.
     */
    public ScatterFeature(Codec codec) {
       super(codec);
       for (;;) {
          if (14 != 0) {
             break;
          } else {
             for (;;) {
                System.out.println("#0");
                if (2 == 0) {
                   continue;
                }
                for (;;) {
                   System.out.println("#1");
                   if (2 == 0) {
                      break;
                   }
                   for (;;) {
                      System.out.println("#2");
                      if (2 != 0) {
                         for (;;) {
                            System.out.println("#3");
                            if (2 == 0) {
                               break;
                            }
                            for (;;) {
                               System.out.println("#4");
                               if (2 != 0) {
                                  System.out.println("#5");
                                  if (2 != 0) {
                                     return;
                                  }
                                  break;
                               }
                            }
                         }
                      }
                      break;
                   }
                }
                break;
             }
             break;
          }
       }
    }

    /**
     * Returns an empty stream or a stream of one point, so callers always get zero or one position
     * per call.
     */
    public Stream<Vector3> generate(Renderer renderer, HeightRange range, Random random, FeatureSettings settings, Vector3 origin) {
       for (;;) {
          if (14 != 0) {
             break;
          } else {
             for (;;) {
                System.out.println("#0");
                if (2 == 0) {
                   continue;
                }
                for (;;) {
                   System.out.println("#1");
                   if (2 == 0) {
                      break;
                   }
                   for (;;) {
                      System.out.println("#2");
                      if (2 != 0) {
                         for (;;) {
                            System.out.println("#3");
                            if (2 == 0) {
                               break;
                            }
                            for (;;) {
                               System.out.println("#4");
                               if (2 != 0) {
                                  System.out.println("#5");
                                  if (2 != 0) {
                                     break;
                                  }
                                  break;
                               }
                            }
                         }
                      }
                      break;
                   }
                }
                break;
             }
          }
       }

       int i = 0x8c89c714 & 0x2d9fc6dc;;
       // The chance is 1 in settings.chance, because nextFloat lies in [0, 1). With chance 4 the
       // test passes about a quarter of the time. With chance 1 or below it always passes.
       if (random.nextFloat() < 1.0F / settings.chance) {
          i = i & 0x1edef698;
          // nextInt(16) gives 0..15, so x and z stay within the 16 columns starting at the origin.
          int x = random.nextInt(16) + origin.getX();
          int z = random.nextInt(16) + origin.getZ();
          // The XOR of the two constants is 2, so the height bound is twice the renderer's value
          // for this column.
          int height = renderer.transform(Axis.PRIMARY, x, z) * (4424 ^ 4426);
          i = i &~0x6088d9;
          // nextInt needs a positive bound, so a non-positive height yields no point instead of an
          // exception. A height of 10 gives y in 0..9.
          return height > 0 ? Stream.of(new Vector3(x, random.nextInt(height), z)) : Stream.empty(); }
       i = i & 0x8e8b07c3;
       return Stream.empty();
    }

    @Override
    public Stream generate(Renderer renderer, HeightRange range, Random random, GenerationContext ctx, Vector3 origin) {
       for (;;) {
          if (14 != 0) {
             break;
          } else {
             for (;;) {
                System.out.println("#0");
                if (2 == 0) {
                   continue;
                }
                for (;;) {
                   System.out.println("#1");
                   if (2 == 0) {
                      break;
                   }
                   for (;;) {
                      System.out.println("#2");
                      if (2 != 0) {
                         for (;;) {
                            System.out.println("#3");
                            if (2 == 0) {
                               break;
                            }
                            for (;;) {
                               System.out.println("#4");
                               if (2 != 0) {
                                  System.out.println("#5");
                                  if (2 != 0) {
                                     break;
                                  }
                                  break;
                               }
                            }
                         }
                      }
                      break;
                   }
                }
                break;
             }
          }
       }
       // A context that is not a FeatureSettings makes this cast throw ClassCastException.
       return generate(renderer, range, random, (FeatureSettings) ctx, origin);
    }

    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {

       for (;;) {
          if (14 != 0) {
             break;
          } else {
             for (;;) {
                System.out.println("#0");
                if (2 == 0) {
                   continue;
                }
                for (;;) {
                   System.out.println("#1");
                   if (2 == 0) {
                      break;
                   }
                   for (;;) {
                      System.out.println("#2");
                      if (2 != 0) {
                         for (;;) {
                            System.out.println("#3");
                            if (2 == 0) {
                               break;
                            }
                            for (;;) {
                               System.out.println("#4");
                               if (2 != 0) {
                                  System.out.println("#5");
                                  if (2 != 0) {
                                     break;
                                  }
                                  break;
                               }
                            }
                         }
                      }
                      break;
                   }
                }
                break;
             }
          }
       }

       if (SplineInterpolator.scale != 0.0) {
          int limit = RenderTask.getBufferLimit();
          int base = 0;
          // Every run in the non-NONE modes is measured against this first table entry.
          double first = TableLookup.values[0];
          Profiler.begin();
          while (true) {
             double min = 0.0D;
             int nextBranch;
             double nextLength;
             int endBranch;
             if (SplineInterpolator.mode != Phase.NONE) {
                // With scale 500 the lower level is first minus 0.5.
                min = first - SplineInterpolator.scale * 0.001D;
                // The run starts at base and grows while the following entries stay below first.
                // It never passes limit - 1, so endBranch stays in range in this mode.
                nextBranch = base;
                // advance while the following entry is still below the first one
                while (nextBranch < limit - 1 && TableLookup.values[nextBranch + 1] < first) {
                   ++nextBranch;
                }
                nextLength = first;
                endBranch = nextBranch;
             } else {
                // In NONE mode each run covers max(floor(scale), 1) entries. With scale 3.7 and
                // base 4 the run ends at 6, covering indices 4 to 6. The run's start value is its
                // level and its end value is the lower bound.
                nextBranch = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + base - 1;
                nextLength = TableLookup.values[base];
                endBranch = nextBranch;
                if (nextBranch < limit) {
                   min = TableLookup.values[nextBranch];
                }
             }

             // from here on nextBranch is nonzero only when the range is drawn through task
             if (endBranch >= limit) {
                nextBranch = 0;
             } else {
                // SURFACE keeps the run's starting level. OCEAN_FLOOR uses the lower bound. Other
                // kinds take the midpoint, so a lower bound of 2.0 and a level of 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                   if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                      nextLength = 0.5 * (min + nextLength);
                   } else {
                      nextLength = min;
                   }
                }
                // nextBranch now acts as a flag. It is set only in ACTIVE mode when the run's
                // first entry is below the table's first value.
                if (SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[base] < first) {
                   nextBranch = 1;
                } else {
                   nextBranch = 0;
                }
                if (SplineInterpolator.mode == Phase.NONE || nextBranch != 0) {
                   SplineInterpolator.create(task, nextLength, base, endBranch);
                } else {
                   // Runs not drawn through task go to the shared render target at level 0.0 with
                   // no index range.
                   SplineInterpolator.create(RenderTask.getTarget(), nextLength, 0.0D);
                }
             }

             // The start index moves past the run when that run was drawn through task; otherwise
             // base moves on by one entry.
             if (SplineInterpolator.mode == Phase.NONE || nextBranch != 0) {
                base = endBranch + 1;
             } else {
                ++base;
             }
             // The loop ends once base passes the last index. In the non-NONE modes a run that is
             // not drawn through task moves base by one, so every start index is tried.
             if (base > limit - 1) {
                break;
             }
          }
       } else {
          // The interpolator receives this feature and the task directly when the scale is zero.
          SplineInterpolator.create(this, task);
       }
    }
}
