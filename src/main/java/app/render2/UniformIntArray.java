/*
 * Caches one int uniform value per shader program, indexed by the current program id, and uploads
 * it through ARB shader objects only when it changes and the uniform has a location. The cache
 * starts with one unset slot and grows when the program count reaches its length. applyUniform
 * either calls SplineInterpolator.create or walks TableLookup.values once, passing ranges or
 * single values to SplineInterpolator.
 */
package app.render2;

import core.shared.client.Profiler;
import core.shared.client.state.Mode;
import core.shared.client.state.Phase;
import core.shared.client.math.MathUtil;

import org.lwjgl.opengl.ARBShaderObjects;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.UniformHandle;

public class UniformIntArray extends UniformHandle {
  /**
   * Marks a slot with no known value, so the first setValue for a program uploads unless the value
   * is Integer.MIN_VALUE itself.
   */
  private static final int UNSET = Integer.MIN_VALUE;

  private static String[] names;
  
  private int[] values;

  public UniformIntArray(String name) {
    super(name);
    
    // Allocates the cache before setValue or getValue can index it.
    onReset();
  }

  public void setValue(int value) {
    
    // getProgramId must be below values.length, which onProgramChanged keeps true as programs are
    // added.
    int cell = getProgramId();
    if (value != values[cell]) {
      values[cell] = value;
      
      int target = getLocation();
      // A negative location means the program has no such uniform, so only the cache changes.
      if (target >= 0) {
        unbind();
        ARBShaderObjects.glUniform1iARB(target, value);
        refresh();
      }
    }
  }
  
  public int getValue() {
    
    int entry = getProgramId();
    return values[entry];
  }
  
  @Override
  public void onProgramChanged(int programCount) {
    int bits = 0xd5289631 & 0xdf3cbbf1;
    // Growth happens only at or past the end; e.g. programCount 1 with length 1 gives an array of
    // 11, slot 0 copied and slots 1 to 10 UNSET.
    if (programCount >= values.length) {
      int[] expanded = new int[programCount + 10];
      System.arraycopy(values, 0x1043 & ~0x1043, expanded, 0x5da & ~0x4fda, values.length);
      for (int i = values.length; i < expanded.length; i++) {
        bits &= 0xa76af43b;
        expanded[i] = UNSET;
        bits &= 0xe5bb9679;
      }
      values = expanded;
    }
    
  }
  
  @Override
  public void onReset() {
    
    // Length 1 with slot 0 UNSET, dropping every cached program value.
    values = new int[0x11 & 0x2a01];
    values[~0x3475 & 0x3475] = UNSET;
  }
  
  @Override
  public void applyUniform(RenderTask renderTask, Bounds2 bounds) {
    int flags = 0x1b348ec2 & ~0x522810;
    
    boolean init;
    // With zero tolerance only create runs, since init is true and flags has bit 0x2000000 set, so
    // the loop breaks at once; otherwise the scan runs once, keeps that bit, sets init and then
    // breaks.
    if (SplineInterpolator.tolerance != 0) {
      init = false;
    } else {
      SplineInterpolator.create(this, renderTask);
      init = true;
    }
    
    for (;;) {
      if (init) {
        if ((flags & 0x2000000) != 0) {
          break;
        }
        init = false;
      } else if ((flags & 0x7fffffff) == 0) {
        flags &= 0xba63e0f6;
        init = true;
      } else {
        flags &= 0x5f7e8fb6;
        int idx = 0x1b71 & ~0x3b71;
        
        int bufferLimit = RenderTask.getBufferLimit();
        
        // The scan starts at idx 0 and compares samples against values[0].
        double curY = TableLookup.values[0x4923 & ~0x49a3];
        Profiler.mark();
        for (;;) {
          double yAfter = 0.0;
          int x;
          double yBefore;
          int end;
          if (SplineInterpolator.mode != Phase.NONE) {
            yAfter = curY - SplineInterpolator.tolerance * 0.001;
            
            // advance while the next sample stays below the first one
            int xp = idx;
            while (xp < bufferLimit - (0x5a43 & 0x24b1) && TableLookup.values[xp + (0x4f11 & 0x4d)] < curY) {
              xp++;
            }
            x = xp;
            yBefore = curY;
            end = x;
          } else {
            // Steps quantize(tolerance) minus one entries, never backwards; e.g. quantize 4 from
            // idx 0 gives x 3.
            x = Math.max(idx, MathUtil.quantize(SplineInterpolator.tolerance) + idx - (0x71 & 0x2181));
            yBefore = TableLookup.values[idx];
            end = x;
            if (x < bufferLimit) {
              yAfter = TableLookup.values[x];
            }
          }
          
          // Nothing is applied for a range reaching bufferLimit, and x is zero.
          if (end >= bufferLimit) {
            x = ~0x39ea & 0x28ea;
          } else {
            if (SplineInterpolator.kind != Mode.SURFACE) {
              if (SplineInterpolator.kind != Mode.TARGET) {
                // Neither SURFACE nor TARGET takes the midpoint of both samples; SURFACE keeps
                // yBefore.
                yBefore = 0.5 * (yAfter + yBefore);
              } else {
                yBefore = yAfter;
              }
            }
            
            // x is 1 only in ASCENDING mode when the sample at idx is below values[0]; other
            // non-NONE cases apply a single value instead of a range.
            if (SplineInterpolator.mode == Phase.ASCENDING && TableLookup.values[idx] < curY) {
              x = 0xa0 ^ 0xa1;
            } else {
              x = ~0x6035 & 0x2035;
            }
            
            if (SplineInterpolator.mode == Phase.NONE || x != 0) {
              SplineInterpolator.applyRange(renderTask, yBefore, idx, end);
            } else {
              SplineInterpolator.applyValue(RenderTask.isEnabled(), yBefore, 0.0D);
            }
          }
          
          // a handled range moves idx past it; otherwise idx moves on by one entry
          int next;
          if (SplineInterpolator.mode == Phase.NONE || x != 0) {
            next = end + (0x2003 & 1);
          } else {
            next = idx + (0x71 & 0x2181);
          }
          
          idx = next;
          // Stops once next passes bufferLimit minus one, the last index visited.
          if (next > bufferLimit - (0x4380 ^ 0x4381)) {
            break;
          }
        }
        
        init = true;
      }
    }
  }
}
