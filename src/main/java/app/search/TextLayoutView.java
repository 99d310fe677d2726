/*
 * build registers four type descriptors and two objects bound to this view. partition walks the
 * shared TableLookup.values samples from index 0 up to RenderTask.getBufferLimit(), splitting them
 * into runs. Its settings come from the static SplineInterpolator fields tolerance, mode and kind.
 * Each run is handed back to SplineInterpolator as a segment or a level.
 */
package app.search;

import engine.common.core.Profiler;
import engine.common.core.options.Mode;
import engine.common.core.options.Phase;
import engine.common.core.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.RegionSyncHandler;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

import app.curve20.SearchTask3;

public final class TextLayoutView extends TransformPipeline {

    private static String [] labels;

    public  TextLayoutView () {

    while (true) if (14!=0) {

    break; }
    }

    static {
    loop: while (true) { if (14!=0) {

    break loop; }
    }

    }

    @Override
    public void build() {

    loop: while (true) { if (14!=0) {


    map5(TypeDescriptor.integerType);

    map5(TypeDescriptor.shortType);

    map5(TypeDescriptor.shortType);

    map5(TypeDescriptor.stringType2);

    mapValues(new RegionSyncHandler(this));

    mapValues(new SearchTask3(this));

    break loop; }
    }

    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {

    // A tolerance of exactly 0.0 skips the run walk, and all the work goes to
    // SplineInterpolator.create.
    if (SplineInterpolator.tolerance == 0.0) {

    SplineInterpolator.create(this, task);

    return;

    }

    int start = 0;

    int limit = RenderTask.getBufferLimit();

    // Every run is compared against this sample at index 0, not against the sample at start.
    double first = TableLookup.values[0];

    Profiler.begin();

    while (true) {

    double thresholdAmplitude = 0.0;

    int end;

    double threshold;

    if (SplineInterpolator.mode != Phase.NONE) {

    // For example, a first sample of 10.0 and a tolerance of 500 give an amplitude of 9.5.
    thresholdAmplitude = first - SplineInterpolator.tolerance * 0.001;

    end = start;

    // extend the run while the following samples stay below the first sample
    while (end < limit - 1 && TableLookup.values[end + 1] < first) {

    end++;

    }

    threshold = first;

    } else {

    // This is a fixed-width window of at least one entry. If toIndex yields 3 and start is 4, end
    // is 6, which may reach or pass limit.
    end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;

    threshold = TableLookup.values[start];

    if (end < limit) {

    thresholdAmplitude = TableLookup.values[end];

    }

    }

    int step = 0;

    // When end is not below limit, nothing is emitted and step stays 0.
    if (end < limit) {

    if (SplineInterpolator.kind != Mode.DIRECT) {

    if (SplineInterpolator.kind != Mode.FOLLOW) {

    // Any kind other than DIRECT or FOLLOW takes the midpoint, so a threshold of 4 and an
    // amplitude of 2 give 3.
    threshold = 0.5 * (thresholdAmplitude + threshold);

    } else {

    threshold = thresholdAmplitude;

    }

    }

    if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first) {

    step = 1;

    }

    // A level moves start on by one entry; a segment or a PARTIAL step moves it past the run.
    if (SplineInterpolator.mode == Phase.NONE || step != 0) {

    SplineInterpolator.createSegment(task, threshold, start, end);

    } else {

    SplineInterpolator.createLevel(RenderTask.isEnabled(), threshold, 0.0);

    }

    }

    // move past the handled run; otherwise start moves on by one entry
    start = SplineInterpolator.mode == Phase.NONE || step != 0 ? end + 1 : start + 1;

    // The walk ends once start passes the last index, limit - 1.
    if (start > limit - 1) {

    return;

    }

    }

    }

}
