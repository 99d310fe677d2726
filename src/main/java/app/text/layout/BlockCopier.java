package app.text.layout;

import core.common.base.types.Mode;
import core.common.base.types.Phase;
import core.common.base.math.MathUtil;
import core.common.base.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import render.buffer.SampleBuffer;

/** Copies the column blocks of a range of rows into one flat primary array.
 */
public class BlockCopier
   implements Runnable
{
 public BlockCopier
    (final SampleBuffer buffer,final int rowStart,final int rowLimit,final int span,
     final float[][][] source,final float[] primary,final int pitch,final int copySize)
   { this.buffer=buffer;
     this.rowStart=rowStart;
     this.rowLimit=rowLimit;
     this.span=span;
     this.source=source;
     this.primary=primary;
     this.pitch=pitch;
     this.copySize=copySize;
   }

 /**
  * Row rowIndex starts at rowIndex*span in primary, and column index sits pitch further per
  * column. For example, with span 12 and pitch 4, row 2, column 1 lands at offset 28. Each copy
  * moves copySize floats, so primary must hold every offset plus copySize, or arraycopy throws.
  */
 @Override public void run()
   { for (int rowIndex=rowStart; rowIndex<rowLimit; ++rowIndex)
       { int k=rowIndex*span;
         for (int index=0; index<SampleBuffer.getColumnCount(buffer); ++index)
           { System.arraycopy(source[rowIndex][index],0,primary,k+index*pitch,copySize);
           }
       }
   }

 public void renderSegment(final RenderTask task,final CurveFitter2 fitter)
   { if (SplineInterpolator.scale==0.0)
       { SplineInterpolator.create(this,task);
         return;
       }
     int gridStart=0;
     final int limit=RenderTask.getBufferLimit();
     final double first=TableLookup.values[0];
     Profiler.mark();
     while (true)
       { double Aleft=0.0;
         double Aright;
         int gridAt;
         // The bounded and interpolating modes take a window just below first, stopping at the last
         // entry before a value reaches first. Direct mode takes floor(scale) entries from gridStart:
         // with scale 3.7 and gridStart 5, gridAt becomes 7.
         if (SplineInterpolator.interpolationMode!=Phase.NONE)
           { Aleft=first-0.001*SplineInterpolator.scale;
             gridAt=gridStart;
             // advance while the following value stays below first
             while (gridAt<limit-1 && TableLookup.values[gridAt+1]<first)
               { ++gridAt;
               }
             Aright=first;
           }
         else
           { gridAt=Math.max(MathUtil.floor(SplineInterpolator.scale),1)+gridStart-1;
             Aright=TableLookup.values[gridStart];
             if (gridAt<limit)
               { Aleft=TableLookup.values[gridAt];
               }
           }
         boolean advance=false;
         // RIGHT keeps Aright, LEFT uses Aleft, and any other fit mode uses their midpoint.
         if (gridAt<limit)
           { if (SplineInterpolator.fitMode!=Mode.RIGHT)
               { if (SplineInterpolator.fitMode!=Mode.LEFT)
                   { Aright=0.5*(Aleft+Aright);
                   }
                 else
                   { Aright=Aleft;
                   }
               }
             advance
               =SplineInterpolator.interpolationMode==Phase.BOUNDED
                && TableLookup.values[gridStart]<first;
             // Only direct mode, or a bounded segment whose first value is below first, fits over the
             // grid range.
             if (SplineInterpolator.interpolationMode==Phase.NONE || advance)
               { SplineInterpolator.create(task,Aright,gridStart,gridAt);
               }
             else
               { SplineInterpolator.create(RenderTask.current(),Aright,0.0);
               }
           }
         // the start moves past the range in direct mode or after a bounded segment; otherwise
         // gridStart moves on by one entry
         if (SplineInterpolator.interpolationMode==Phase.NONE || advance)
           { gridStart=gridAt+1;
           }
         else
         {
           ++gridStart;
         }
         // The loop ends only here, once the start has passed the last grid entry.
         if (gridStart>limit-1)
           { return;
           }
       }
   }

 public final SampleBuffer buffer;
 public final int rowStart;
 public final int rowLimit;
 public final int span;
 public final float[][][] source;
 public final float[] primary;
 public final int pitch;
 public final int copySize;
}
