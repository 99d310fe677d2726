package curve;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;

import app.Constants2;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.aim.LineLayout;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public final class Context21 extends TransformPipeline

{ 
private static String[] stringTable; 
	
@Override 
public void build()

{ 
map5(Constants2.shortType); 
map5(Constants2.objectType); 
mapValues(new LineLayout(this)); 
} 

 
@Override 
public void partition(RenderTask task,CurveFitter2 fitter)

{ 
//without a scale the interpolator only sets itself up 
if(SplineInterpolator.scale==0.0) 
{ 
SplineInterpolator.create(this,task); 
return; 
} 
int k=0; 
int limit=RenderTask.getBufferLimit(); 
double first=TableLookup.values[0]; 
Profiler.begin(); 

while(true) 
{ 
double g=0.0; 
double h; 
int i; 
if(SplineInterpolator.mode!=Phase.NONE) 
{ 
g=first-SplineInterpolator.scale*0.001; 
//advance while the next table value is still below the first one 
for(i=k;(i<limit-1)&&(TableLookup.values[i+1]<first);) 
{ 
i++; 
} 
h=first; 
} 
else{ 
// Fixed-width step: the window covers floor(scale) entries starting at k, so scale 3.0 at k=5
// gives i=7.
i=k+Math.max(MathUtil.floor(SplineInterpolator.scale),1)-1; 
h=TableLookup.values[k]; 
if(i<limit) 
{ 
g=TableLookup.values[i]; 
} 
} 
boolean partial=false; 
if(i<limit) 
{ 
if(SplineInterpolator.kind!=Mode.NONE) 
{ 
if(SplineInterpolator.kind==Mode.SURFACE) 
{ 
// SURFACE takes the window's end value; other kinds use the midpoint of g and h.
h=g; 
} 
else{ 
h=0.5*(g+h); 
} 
} 
// A range is applied in PARTIAL mode only when the first table value at k lies below first; otherwise
// the single value is applied.
partial=SplineInterpolator.mode==Phase.PARTIAL&&TableLookup.values[k]<first; 
if(SplineInterpolator.mode==Phase.NONE||partial) 
{ 
SplineInterpolator.applyRange(task,h,k,i); 
} 
else{ 
SplineInterpolator.applyValue(task.isEnabled(),h,0.0); 
} 
} 
//move past the handled range; otherwise k moves on by one entry
int next=(SplineInterpolator.mode==Phase.NONE||partial)?i+1:k+1; 
// Stops once the next start passes the last buffer index.
if(next>limit-1) 
{ 
return; 
} 
k=next; 
} 
} 

public Context21()

{ 
super(); 
} 

}
