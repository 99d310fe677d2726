/*
 * Declares a fixed set of public TimingTrack constants, each built by a LayoutBuilder chain that
 * sets an index and a weight. Some chains also add weighted Command entries or call show, lock or
 * enable. The forLevel helper builds the tracks that need only an index and a weight of 0.6. The
 * instance method drawPath walks TableLookup.values in runs and reads the static tolerance, phase
 * and mode of SplineInterpolator to pick each run's end and height. It then hands each run in
 * range to SplineInterpolator.fill or emit.
 */
package app.curve18;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render4.LayoutBuilder;

import app.curve15.Command;
import app.curve15.RenderTask;

import app5.TimingTrack;

public class ParticleConfig {
    public static final TimingTrack stoneTiny = new LayoutBuilder()
            .setIndex(4)
            .setWeight(0.3f)
            .build();

    public static final TimingTrack stoneSmall = new LayoutBuilder()
            .setIndex(5)
            .setWeight(0.6f)
            .build();

    public static final TimingTrack stoneMedium = new LayoutBuilder()
            .setIndex(3)
            .setWeight(0.3f)
            .show()
            .build();

    public static final TimingTrack stoneLarge = new LayoutBuilder()
            .setIndex(1)
            .setWeight(0.6f)
            .build();

    /**
     * Same result as a chain with index 6 and weight 0.6, because forLevel(6) supplies exactly
     * those two settings and nothing else.
     */
    public static final TimingTrack dirtTiny = forLevel(6);

    public static final TimingTrack dirtSmall = new LayoutBuilder()
            .setIndex(5)
            .setWeight(0.6f)
            .build();

    public static final TimingTrack dirtMedium = new LayoutBuilder()
            .setIndex(3)
            .setWeight(0.6f)
            .build();

    /**
     * The added Command is given its own weight of 0.3, separate from the track weight set by
     * setWeight.
     */
    public static final TimingTrack dirtLarge = new LayoutBuilder()
            .setIndex(2)
            .setWeight(0.3f)
            .addWeighted(new Command(Action.DIRT, 600, 0), 0.3f)
            .show()
            .build();

    public static final TimingTrack sandTiny = new LayoutBuilder()
            .setIndex(4)
            .setWeight(0.3f)
            .lock()
            .build();

    public static final TimingTrack sandSmall = new LayoutBuilder()
            .setIndex(2)
            .setWeight(0.1f)
            .build();

    public static final TimingTrack sandMedium = new LayoutBuilder()
            .setIndex(8)
            .setWeight(0.8f)
            .show()
            .build();

    public static final TimingTrack sandLarge = new LayoutBuilder()
            .setIndex(6)
            .setWeight(0.6f)
            .show()
            .build();

    public static final TimingTrack gravelTiny = new LayoutBuilder()
            .setIndex(5)
            .setWeight(0.6f)
            .build();

    public static final TimingTrack gravelSmall = new LayoutBuilder()
            .setIndex(6)
            .setWeight(0.8f)
            .show()
            .build();

    public static final TimingTrack gravelMedium = new LayoutBuilder()
            .setIndex(8)
            .setWeight(0.8f)
            .show()
            .build();

    public static final TimingTrack gravelLarge = new LayoutBuilder()
            .setIndex(5)
            .setWeight(0.6f)
            .show()
            .build();

    public static final TimingTrack clayTiny = new LayoutBuilder()
            .setIndex(6)
            .setWeight(0.8f)
            .build();

    public static final TimingTrack claySmall = new LayoutBuilder()
            .setIndex(2)
            .setWeight(0.1f)
            .build();

    public static final TimingTrack clayMedium = new LayoutBuilder()
            .setIndex(1)
            .setWeight(0.3f)
            .enable()
            .build();

    /**
     * Four Command entries are added in this order, each with weight 1.0, before lock() and
     * build().
     */
    public static final TimingTrack clayLarge = new LayoutBuilder()
            .setIndex(4)
            .setWeight(1.2f)
            .addWeighted(new Command(Action.CLAY, 400, 1), 1.0f)
            .addWeighted(new Command(Action.MUD, 6000, 0), 1.0f)
            .addWeighted(new Command(Action.GRAVEL, 6000, 0), 1.0f)
            .addWeighted(new Command(Action.SAND, 2400, 3), 1.0f)
            .lock()
            .build();

    /**
     * Same shape as clayLarge but with two Command entries, then lock().
     */
    public static final TimingTrack snowTiny = new LayoutBuilder()
            .setIndex(4)
            .setWeight(1.2f)
            .addWeighted(new Command(Action.CLAY, 100, 1), 1.0f)
            .addWeighted(new Command(Action.SAND, 2400, 0), 1.0f)
            .lock()
            .build();

    public static final TimingTrack snowSmall = new LayoutBuilder()
            .setIndex(6)
            .setWeight(1.2f)
            .build();

    public static final TimingTrack snowMedium = new LayoutBuilder()
            .setIndex(6)
            .setWeight(0.1f)
            .build();

    public static final TimingTrack snowLarge = new LayoutBuilder()
            .setIndex(2)
            .setWeight(0.3f)
            .build();

    public static final TimingTrack iceTiny = forLevel(6);

    public static final TimingTrack iceSmall = new LayoutBuilder()
            .setIndex(2)
            .setWeight(0.3f)
            .show()
            .build();

    public static final TimingTrack iceMedium = new LayoutBuilder()
            .setIndex(2)
            .setWeight(0.3f)
            .addWeighted(new Command(Action.ICE, 100, 0), 0.6f)
            .build();

    public static final TimingTrack iceLarge = new LayoutBuilder()
            .setIndex(3)
            .setWeight(0.3f)
            .show()
            .build();

    public static final TimingTrack mossTiny = new LayoutBuilder()
            .setIndex(1)
            .setWeight(0.3f)
            .build();

    /**
     * Three Command entries, each weighted 1.0, on a track whose own weight is only 0.1.
     */
    public static final TimingTrack mossSmall = new LayoutBuilder()
            .setIndex(1)
            .setWeight(0.1f)
            .addWeighted(new Command(Action.ICE, 1200, 3), 1.0f)
            .addWeighted(new Command(Action.DIRT, 300, 2), 1.0f)
            .addWeighted(new Command(Action.AIR, 300, 1), 1.0f)
            .build();

    public static final TimingTrack mossMedium = new LayoutBuilder()
            .setIndex(8)
            .setWeight(0.3f)
            .build();

    public static final TimingTrack mossLarge = new LayoutBuilder()
            .setIndex(3)
            .setWeight(0.3f)
            .show()
            .build();

    /**
     * forLevel(10) gives index 10 with weight 0.6, the highest index of any track in this class.
     */
    public static final TimingTrack peatTiny = forLevel(10);

    public static final TimingTrack peatSmall = new LayoutBuilder()
            .setIndex(4)
            .setWeight(0.1f)
            .addWeighted(new Command(Action.DIRT, 600, 0), 0.8f)
            .show()
            .build();

    public static final TimingTrack peatLarge = new LayoutBuilder()
            .setIndex(2)
            .setWeight(0.1f)
            .build();

    public static final TimingTrack ashTiny = new LayoutBuilder()
            .setIndex(2)
            .setWeight(0.8f)
            .addWeighted(new Command(Action.ICE, 100, 0), 1.0f)
            .build();

    public static final TimingTrack ashSmall = forLevel(6);

    public static final TimingTrack ashMedium = new LayoutBuilder()
            .setIndex(2)
            .setWeight(0.1f)
            .build();

    public static final TimingTrack ashLarge = new LayoutBuilder()
            .setIndex(1)
            .setWeight(0.1f)
            .build();

    private static String[] names;

    /**
     * drawPath is an instance method and passes this to SplineInterpolator.create, so callers need
     * an instance even though the class has no instance state.
     */
    public ParticleConfig() {
    }

    /**
     * Fixes the weight at 0.6 and adds no commands or flags. dirtTiny, iceTiny and ashSmall use it
     * with 6 and peatTiny uses it with 10.
     */
    private static TimingTrack forLevel( int level ) {
        return new LayoutBuilder()
                .setIndex(level)
                .setWeight(0.6f)
                .build();
    }

    /**
     * Each pass of the loop picks a run [start, end] of table entries and a height y for it, draws
     * the run if end is inside the table, then advances start. start moves by at least one each
     * pass because end is never below start, so the loop always ends.
     */
    public void drawPath( RenderTask task, CurveFitter2 fitter ) {
        // A zero tolerance is handed to SplineInterpolator.create instead of walking the table.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        // Runs never go past count entries. Because the loop is a do-while, the body runs once
        // even when count is 0 or less.
        int count = RenderTask.parted();
        // first is read once from the first table entry and stays fixed for every run. Every later
        // comparison is against that first value.
        double first = TableLookup.values[0];
        Profiler.begin();
        do {
            // yBot keeps 0.0 only when a stepped run ends at or past count, and such a run is
            // never drawn.
            double yBot = 0.0;
            double y;
            int end;
            if (SplineInterpolator.phase != Phase.STEPPED) {
                // extend the run while the following values stay below the first one
                yBot = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Compares each next value with first, not with values[start]. For values [2.0,
                // 1.5, 1.8, 2.1] and start 0, end moves to 1 and then 2, and stops before 2.1.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                // Every non-stepped run starts from the same height, first, whatever its start
                // index is.
                y = first;
            } else {
                // runs of a fixed length taken from the tolerance
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                y = TableLookup.values[start];
                // A stepped run can end at or past count. Its yBot is then not read, and the check
                // below skips the draw.
                if (end < count) {
                    yBot = TableLookup.values[end];
                }
            }

            boolean clipped = false;
            // In the non-stepped branch end stays at most count - 1, so this check only filters
            // stepped runs.
            if (end < count) {
                // START keeps y as it is, END takes yBot, and any other mode takes the midpoint.
                // For y 2.0 and yBot 1.995 the midpoint is 1.9975.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        y = 0.5 * (yBot + y);
                    } else {
                        y = yBot;
                    }
                }
                // A run counts as clipped only in the CLIPPED phase and only when its first entry
                // lies strictly below first. The run starting at index 0 equals first, so it is
                // never clipped.
                clipped = SplineInterpolator.phase == Phase.CLIPPED
                        && TableLookup.values[start] < first;
                // fill receives the whole span start..end. emit receives only a height, and it
                // draws into RenderTask.current() rather than the task parameter.
                if (SplineInterpolator.phase == Phase.STEPPED || clipped) {
                    SplineInterpolator.fill(task, y, start, end);
                } else {
                    SplineInterpolator.emit(RenderTask.current(), y, 0.0);
                }
            }

            // stepped or clipped runs move on to the next entry; otherwise start moves on by one
            // entry
            if (SplineInterpolator.phase == Phase.STEPPED || clipped) {
                // Stepped and clipped runs do not overlap, because the next run begins right after
                // this one.
                start = end + 1;
            } else {
                // Non-stepped runs overlap, so the loop makes one pass per table entry.
                start++;
            }
        } while (start <= count - 1);
    }

}
