/*
 * Renders a curve track from a shared sample buffer, and in compute picks a cursor for an entity.
 * compute builds one cursor from the entity's X and Z position and reads another from the entity.
 * It returns the read cursor, or the position cursor when the read one is empty, flagged with the
 * context's active state. apply walks Samples.values in windows whose size and reach come from the
 * static SplineInterpolator state (scale, mode, kind), and draws each window as a range or as a
 * single point. SplineInterpolator.scale must be non-zero before apply draws anything.
 */
package app.render3;

import lib.base.engine.Profiler;
import lib.base.engine.mode.Mode;
import lib.base.engine.mode.Phase;
import lib.base.engine.numeric.MathHelper;

import app.ValueHolder;

import sampling.Samples;

import app.curve5.CurveFitter2;

import app.render.CurveTrack;

import app.cache.loader.Entity;
import app.cache.loader.Event;
import app2.Context;

import app.search2.BlockReader;

import app.curve10.SplineInterpolator;

import app.aim.Points;

import app.curve15.RenderTask;
import client.tasks.SoundEvent;

import app6.Cursor;

import core.math.MathUtil;
import app.curve21.Config;

public class CurveRenderer2
extends CurveTrack {

  private static String[] labels;

  static {
    if( 2 == 0 ) {
      outer:
      while( true ) {
        System.out.println( "#0" );
        if( 2 != 0 ) {
          inner:
          while( true ) {
            System.out.println( "#1" );
            if( 2 == 0 ) {
              break;
            }
            while( true ) {
              System.out.println( "#2" );
              if( 2 != 0 ) {
                while( true ) {
                  System.out.println( "#3" );
                  if( 2 == 0 ) {
                    continue inner;
                  }
                  while( true ) {
                    System.out.println( "#4" );
                    if( 2 != 0 ) {
                      System.out.println( "#5" );
                      if( 2 != 0 ) {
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
  }

  public CurveRenderer2(Config serialNumber) {
    super(serialNumber);
    if( 2 == 0 ) {
      outer:
      while( true ) {
        System.out.println( "#0" );
        if( 2 != 0 ) {
          inner:
          while( true ) {
            System.out.println( "#1" );
            if( 2 == 0 ) {
              break;
            }
            while( true ) {
              System.out.println( "#2" );
              if( 2 != 0 ) {
                while( true ) {
                  System.out.println( "#3" );
                  if( 2 == 0 ) {
                    continue inner;
                  }
                  while( true ) {
                    System.out.println( "#4" );
                    if( 2 != 0 ) {
                      System.out.println( "#5" );
                      if( 2 != 0 ) {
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
  }

  @Override
  public ValueHolder<Cursor> compute(Context source, Entity root, BlockReader args) {
    if( 2 == 0 ) {
      outer:
      while( true ) {
        System.out.println( "#0" );
        if( 2 != 0 ) {
          inner:
          while( true ) {
            System.out.println( "#1" );
            if( 2 == 0 ) {
              break;
            }
            while( true ) {
              System.out.println( "#2" );
              if( 2 != 0 ) {
                while( true ) {
                  System.out.println( "#3" );
                  if( 2 == 0 ) {
                    continue inner;
                  }
                  while( true ) {
                    System.out.println( "#4" );
                    if( 2 != 0 ) {
                      System.out.println( "#5" );
                      if( 2 != 0 ) {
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
    Cursor stack = Points.create(source, MathUtil.floorInt(root.getX()), MathUtil.floorInt(root.getZ()), ( byte )0, true, false);
    Cursor index = root.read(args);
    // When the entity's stats are not ready, the read cursor's count is forced to 1 before the
    // emptiness test below.
    if(!root.stats.ready){
      index.setCount(1);
    }

    // The handler is attached and the sound played on every call, before either return, so both
    // happen even when the read cursor is empty.
    root.attach(Event.bus.handler(this));
    root.playSound(SoundEvent.CLICK,1.0f,1.0f);

    // An empty read cursor falls back to the position cursor, which is then not inserted into the
    // inventory.
    if(index.isEmpty()) {
      return ValueHolder.ofFlagged(stack, source.isActive());
    }

    // The position cursor is inserted only when its key is absent, yet the read cursor is what
    // gets returned.
    if(!root.inventory.contains(stack.getKey())) {
      root.insert(stack, false);
    }
    return ValueHolder.ofFlagged(index, source.isActive());
  }

  @Override
  public void apply(RenderTask task, CurveFitter2 fitter) {
    if( 2 == 0 ) {
      outer:
      while( true ) {
        System.out.println( "#0" );
        if( 2 != 0 ) {
          inner:
          while( true ) {
            System.out.println( "#1" );
            if( 2 == 0 ) {
              break;
            }
            while( true ) {
              System.out.println( "#2" );
              if( 2 != 0 ) {
                while( true ) {
                  System.out.println( "#3" );
                  if( 2 == 0 ) {
                    continue inner;
                  }
                  while( true ) {
                    System.out.println( "#4" );
                    if( 2 != 0 ) {
                      System.out.println( "#5" );
                      if( 2 != 0 ) {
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
    // This is an exact comparison, so while scale is 0.0 each call only runs init and draws
    // nothing.
    if(0.0 == SplineInterpolator.scale) {
      SplineInterpolator.init(this, task);
      return;
    }
    int n = 0;
    // Every index into Samples.values is bounded by limit, and the loop ends once the next window
    // would start at or past it.
    final int limit = RenderTask.getBufferLimit();
    // left stays at the first sample for the whole pass and is the threshold for the mode-driven
    // windows.
    final double left = Samples.values[0];
    Profiler.start();

    for(;;){
      double right = 0.0;
      int end;
      double value;
      if( SplineInterpolator.mode != Phase.NONE ){
        // Here right is a lowered threshold; for example, left 10.0 and scale 500 give 9.5. end
        // then grows while the following sample is still below left, stopping at limit - 1.
        right = left - SplineInterpolator.scale * 0.001;
        end = n;
        while( end < limit - 1 && Samples.values[end + 1] < left ){
          end++;
        }
        value = left;
      }else {
        // The window spans max(floor(scale), 1) entries from n. Scale 3.7 at n = 4 gives end 6
        // (entries 4 to 6), and scale 0.4 gives end = n.
        end = Math.max(MathHelper.floor(SplineInterpolator.scale), 1) + n - 1;
        value = Samples.values[n];
        // A window that runs past the buffer leaves right at 0.0 and takes the end >= limit
        // branch, so it is never drawn.
        if( end < limit ) {
          right = Samples.values[end];
        }
      }

      int next;
      // This branch always ends the loop. With no mode, next is end + 1, which is past limit - 1;
      // otherwise end reaches limit only when n is already at least limit.
      if( end >= limit ){
        next = SplineInterpolator.mode == Phase.NONE ? end + 1 : n;
      }else {
        // blend the current sample with the following one depending on the interpolation kind
        if( SplineInterpolator.kind != Mode.CURRENT ){
          if( SplineInterpolator.kind == Mode.NEXT ){
            value = right;
          }else {
            // This takes the midpoint; for example, value 2.0 and right 6.0 give 4.0.
            value = 0.5 * (right + value);
          }
        }
        // Because left is Samples.values[0], the window at n = 0 is never ranged.
        boolean ranged = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[n] < left;
        if( SplineInterpolator.mode == Phase.NONE || ranged ){
          SplineInterpolator.drawRange(task, value, n, end);
        }else {
          // Point draws go to RenderTask.getCurrent() rather than the task passed in.
          SplineInterpolator.drawAt(RenderTask.getCurrent(), value, 0.0);
        }
        // Ranged and no-mode windows advance past their end, so consecutive windows never overlap;
        // other windows move on by one entry.
        next = SplineInterpolator.mode == Phase.NONE || ranged ? end + 1 : n + 1;
      }

      n = next;
      // The loop exits once the next start index would fall outside the buffer.
      if( next > limit - 1 ) {
        return;
      }
    }
  }
}
