/*
 * Walks TableLookup.values up to the render task's buffer limit, turning each segment into one
 * value that SplineInterpolator creates as a range or appends to the render target; its static
 * tolerance, mode and kind set segment widths and values.
 */
package app10.text;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class LoadException extends Exception
{
private static String[] labels;
public LoadException(String message) {
  super(message);
}
public LoadException(String message, Throwable cause) {
  super(message, cause);
}
public void load(RenderTask task, CurveFitter2 fitter){
  if(SplineInterpolator.tolerance==0) {SplineInterpolator.report(this,task);
   return;}
  int start=0;
  int limit=RenderTask.getBufferLimit();
  // The first table entry is the anchor for every segment, so the table must not be empty.
  double anchor=TableLookup.values[0];
  Profiler.mark();
  // walk the table in segments, emitting one value per segment
  while(true) {
   double y0=0;
   double y1;
   int j;
   if(SplineInterpolator.mode!=Phase.NONE) {y0=anchor-SplineInterpolator.tolerance*0.001;
    j=start; while(j<limit-1&&TableLookup.values[j+1]<anchor) j++;
    y1=anchor;
   }
   else {j=Math.max(MathUtil.toIndex(SplineInterpolator.tolerance),1)+start-1;
    y1=TableLookup.values[start]; if(j<limit) y0=TableLookup.values[j];
   }
   boolean below=false;
   if(j<limit) {
    if(SplineInterpolator.kind!=Mode.SURFACE) {
     // Unless kind is SURFACE, y1 becomes the mean of both ends, or y0 alone when EXCLUDING.
     if(SplineInterpolator.kind!=Mode.EXCLUDING) y1=0.5*(y0+y1);
     else y1=y0;
    }
    below=SplineInterpolator.mode==Phase.OUTLYING&&TableLookup.values[start]<anchor;
    if(SplineInterpolator.mode==Phase.NONE||below) SplineInterpolator.create(task,y1,start,j);
    else SplineInterpolator.append(RenderTask.getTarget(),y1,0.0);
   }
   // move past the segment when it was emitted as a range; otherwise start moves on by one entry
   if(SplineInterpolator.mode==Phase.NONE||below) start=j+1;
   else start++;
   if(start>limit-1) return;
  }
}
}
