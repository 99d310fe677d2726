/*
 * Configures a chart panel, then splits a shared value table into runs and emits one level per run
 * or per entry. The constructor builds the panel's styling, registers it with EventBus and
 * attaches its decorations and two category entries. layoutLines reads the values from
 * TableLookup.values up to the buffer limit, groups them by SplineInterpolator's mode and
 * tolerance, and sends each run or level to SplineInterpolator.
 */
package app.curve8;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import app.MobCategory;

import app.animation.curve.ChartBuilder;
import app.cache.loader.BasePanel;
import app.curve10.SplineInterpolator;
import app.curve13.EventBus;
import app.curve15.BasicStroke2;
import app.curve15.PixelFormat;
import app.curve15.RenderTask;
import app.curve23.Alignment;
import app.curve5.CarverBase;
import app.curve5.CurveFitter2;
import app.search.sorted.ColorSet;
import app.text.layout.EntityType;
import app.curve3.Anchor;
import app.curve3.TableLookup;

public final class LineBreakingTextView extends BasePanel {
    private static String[] unusedStrings;


    public LineBreakingTextView() {
        super(new ChartBuilder()
                .colors(CarverBase.DEFAULT, CarverBase.BASE)
                .align(Anchor.CENTER)
                .format(PixelFormat.RGB)
                .start(0.0F)
                .step(0.025F)
                .scale(0.9F)
                .end(1.0F)
                .paint(new ColorSet()
                        .fill(0x3f76e4)
                        .stroke(0x50533)
                        .shadow(0xc0d8ff)
                        .border(Alignment.CENTER)
                        .build())
                .label((String) null));
        // Registration comes before the preset and enable calls, and the decoration calls follow
        // them.
        EventBus.register(this);
        applyPreset(EventBus.DEFAULT_PRESET);
        EventBus.enable(this);
        EventBus.addBorders(this);
        EventBus.addShadows(this);
        EventBus.addMarkers(this);
        EventBus.addLabels(this);
        EventBus.addGrid(this);
        EventBus.addTicks(this);
        EventBus.addLegend(this);
        EventBus.addTitle(this);
        EventBus.addAxes(this);
        EventBus.addPadding(this);
        // Each category gets its own stroke entry keyed by an entity type.
        addEntry(MobCategory.MONSTER,
                new BasicStroke2(EntityType.ZOMBIE, 8, 0xd24 & 0x246, 8));
        addEntry(MobCategory.AMBIENT,
                new BasicStroke2(EntityType.SKELETON, 10, 8, 8));
    }

    @Override
    public void layoutLines(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips run splitting entirely and hands the whole task to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int limit = 0;
        // Only entries below cursor are grouped, and the value at index 0 is the reference every
        // run in the non-NONE modes is compared against.
        int cursor = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            int end;
            double endLevel = 0.0;
            double startLevel;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In the non-NONE modes the end level sits just below the first value, offset by a
                // thousandth of the tolerance.
                endLevel = first - SplineInterpolator.tolerance * 1e-3;
                // Extend the run while the following values stay below the first one
                end = limit;
                while (end < cursor - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                startLevel = first;
            } else {
                // In NONE mode runs have a fixed size: with a tolerance of 3.0 and limit 0, end is
                // 2, so entries 0 to 2 form one run and the next starts at 3.
                end = limit + Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) - 1;
                startLevel = TableLookup.values[limit];
                if (end < cursor) {
                    endLevel = TableLookup.values[end];
                }
            }
            boolean split = false;
            if (end < cursor) {
                // START keeps the start level, END takes the end level, anything else averages both
                if (SplineInterpolator.alignment != Mode.START) {
                    if (SplineInterpolator.alignment == Mode.END) {
                        startLevel = endLevel;
                    } else {
                        startLevel = 0.5 * (endLevel + startLevel);
                    }
                }
                // A run is emitted whole in SPLIT mode only when its start value lies below the
                // first value.
                split = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[limit] < first;
                if (SplineInterpolator.mode == Phase.NONE || split) {
                    SplineInterpolator.emit(task, startLevel, limit, end);
                } else {
                    // Other entries in the non-NONE modes emit a single level.
                    SplineInterpolator.emitLevel(RenderTask.isEnabled(), startLevel, 0.0);
                }
            }
            // The run start moves past end when a run was emitted through emit; otherwise limit
            // moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || split) {
                limit = end + 1;
            } else {
                limit++;
            }
            // The loop ends once limit passes the last index before cursor, so a fixed-size run
            // reaching past cursor is never emitted.
            if (limit > cursor - 1) {
                return;
            }
        }
    }
}
