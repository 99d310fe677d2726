package app.render7;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve8.CurveType;
import common.base.core.Profiler;
import common.base.core.math.MathUtil;
import common.base.core.state.Mode;
import common.base.core.state.Phase;

/** Walks the lookup table in ranges and reports a value for each range. */
public class RangeIndexer{
private static String[] labels;
public static final int[] $SwitchMap$app$curve8$CurveType;

static{
$SwitchMap$app$curve8$CurveType=new int[CurveType.values().length];
// Each entry is guarded so class initialisation still succeeds if that enum constant is absent at
// runtime.
try{
$SwitchMap$app$curve8$CurveType[CurveType.LINEAR.ordinal()]=1;
}catch(NoSuchFieldError e){
}
try{
$SwitchMap$app$curve8$CurveType[CurveType.QUADRATIC.ordinal()]=2;
}catch(NoSuchFieldError e){
}
try{
$SwitchMap$app$curve8$CurveType[CurveType.TRIANGLE.ordinal()]=3;
}catch(NoSuchFieldError e){
}
try{
$SwitchMap$app$curve8$CurveType[CurveType.HILL.ordinal()]=4;
}catch(NoSuchFieldError e){
}
try{
$SwitchMap$app$curve8$CurveType[CurveType.WAVE.ordinal()]=5;
}catch(NoSuchFieldError e){
}
}

public void scanRange(RenderTask task,CurveFitter2 fitter){
// A zero tolerance skips the range walk and hands the whole task to reportAll.
if(SplineInterpolator.tolerance==0.0){
SplineInterpolator.reportAll(this,task);
return;
}
int start=0;
int count=RenderTask.getBufferLimit();
double first=TableLookup.values[0];
Profiler.mark();
while(true){
double other=0.0;
int end;
double value;
if(SplineInterpolator.mode!=Phase.NONE){
// Tolerance is scaled by 0.001 here. For example, tolerance 5 gives first minus 0.005.
other=first-SplineInterpolator.tolerance*0.001;
end=start;
// extend the range while the following entries stay below the first value
while(end<count-1&&TableLookup.values[end+1]<first){
end++;
}
value=first;
}else{
// The range spans floor(tolerance) entries from start. For example, tolerance 3.7 at start 10
// gives end 12, which is three entries.
end=Math.max(MathUtil.floor(SplineInterpolator.tolerance),1)+start-1;
value=TableLookup.values[start];
if(end<count){
other=TableLookup.values[end];
}
}
boolean advance=false;
// A range whose end lies past the buffer limit reports nothing.
if(end<count){
if(SplineInterpolator.kind!=Mode.SURFACE){
if(SplineInterpolator.kind==Mode.OCEAN_FLOOR){
value=other;
}else{
// Outside SURFACE and OCEAN_FLOOR, the reported value is the midpoint of the range's two end
// values.
value=0.5*(other+value);
}
}
advance=SplineInterpolator.mode==Phase.PARTIAL&&TableLookup.values[start]<first;
if(SplineInterpolator.mode==Phase.NONE||advance){
SplineInterpolator.report(task,value,start,end);
}else{
// This call reports the value alone, without range indices.
SplineInterpolator.report(RenderTask.isEnabled(),value,0.0);
}
}
// the start index moves past the range when a full range was reported; otherwise start moves on by
// one entry
if(SplineInterpolator.mode==Phase.NONE||advance){
start=end+1;
} else {
start++;
}
if(start>count-1){
return;
}
}
}
}
