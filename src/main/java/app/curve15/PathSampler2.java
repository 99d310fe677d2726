/*
 * Walks a shared value table in segments, picks one value per segment from the shared interpolator
 * settings, and passes it to an interpolator create call. A zero scale skips the walk and hands
 * the whole object over instead; otherwise the mode sets the segment width and the kind sets how
 * two values are blended.
 */
package app.curve15;

import TreeFeature.types.Mode;
import TreeFeature.types.Phase;
import TreeFeature.math.MathUtil;
import TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app5.Inventory;

import app.curve20.TradeMenu;

public class PathSampler2 extends Inventory {
private static String[] labels;
public final TradeMenu owner;
public PathSampler2(TradeMenu menu, int size) {
// the owner is set before the super constructor runs
super(size);
owner = menu;
}
@Override
public void onLoad() {
super.onLoad();
// Tells the owning menu its slots changed once loading is done.
this.owner.slotsChanged(this);
}
@Override
public void render(RenderTask task, CurveFitter2 fitter) {
if(SplineInterpolator.scale == 0.0D) {
SplineInterpolator.create(this, task);
return;
}

int start = 0;
int limit = RenderTask.getBufferLimit();
double first = TableLookup.values[0];
Profiler.begin();
while(true) {
double second = 0.0D;
int end;
double value;
if(SplineInterpolator.mode != Phase.NONE) {
// The second value sits scale thousandths below the first entry; scale 500 gives first minus 0.5.
second = first - SplineInterpolator.scale * 0.001D;
end = start;
// advance to the last entry that is still before the first one
while(end < limit - 1 && TableLookup.values[end + 1] < first) {
++end;
}
value = first;
} else {
// A segment spans floor(scale) entries, at least one; scale 3.7 from start 4 ends at index 6.
end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
value = TableLookup.values[start];
if(end < limit) {
second = TableLookup.values[end];
}
}

boolean direct = false;
if(end < limit) {
if(SplineInterpolator.kind != Mode.DIRECT) {
if(SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
value = second;
} else {
// Uses the midpoint, so 2 and 6 give 4.
value = 0.5D * (second + value);
}
}

direct = SplineInterpolator.mode == Phase.LIVE && TableLookup.values[start] < first;
if(SplineInterpolator.mode == Phase.NONE || direct) {
SplineInterpolator.create(task, value, start, end);
} else {
SplineInterpolator.create(RenderTask.current(), value, 0.0D);
}
}

int next;
// Whole-segment steps jump past end, while the other modes move one entry at a time.
if(SplineInterpolator.mode == Phase.NONE || direct) {
next = end + 1;
} else {
next = start + 1;
}

start = next;
// Stops once the next start is past the last index.
if(next > limit - 1) {
return;
}
}
}
}
