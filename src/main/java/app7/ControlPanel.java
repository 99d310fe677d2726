/*
 * Builds a chart panel with fixed styling, registers it for events, adds stroke entries per mob
 * category, and on render walks TableLookup.values in segments. The render pass reads shared
 * static state from SplineInterpolator (scale, mode, kind) on every step. A zero scale hands the
 * task to SplineInterpolator.create and skips the walk. Otherwise each segment either goes to
 * SplineInterpolator.report with its start and end indices, or a single value goes to the current
 * task.
 */
package app7;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import com.google.common.collect.ImmutableList;

import app.MobCategory;

import app.curve3.Anchor;
import app.curve3.TableLookup;

import app.curve23.Bounds;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.PixelFormat;
import app.text.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;

import app.curve23.Alignment;

public final class ControlPanel extends BasePanel {

    private static String[] labels;

    public ControlPanel() {
        // The null label is cast to String so the call resolves to a String-typed withLabel. The
        // one Bounds shape is the only shape passed to the builder.
        super(new ChartBuilder().withSize(CarverBase.DEFAULT, CarverBase.SECONDARY).withAnchor(Anchor.START).withFormat(PixelFormat.RGBA)
                .withMargin(0.125f).withTickSize(0.05f).withStrokeWidth(2.0f).withOffset(0.0f)
                .withColors(new ColorSet().withFill(0x3f76e4).withStroke(0x050533).withShadow(0xc0d8ff)
                        .withAlignment(Alignment.CENTER).build())
                .withLabel((String) null)
                .withShapes(ImmutableList.of(new Bounds(0.5f, -0.5f, 0.0f, 0.0f, 1.0f))));

        // Four events are bound through the base class, and sixteen EventBus listen hooks each
        // receive this panel.
        bindEvent(EventBus.EVENT_A);
        bindEvent(EventBus.EVENT_B);
        bindEvent(EventBus.EVENT_C);
        EventBus.listen1(this);
        EventBus.listen2(this);
        bindEvent(EventBus.EVENT_D);
        EventBus.listen3(this);
        EventBus.listen4(this);
        EventBus.listen5(this);
        EventBus.listen6(this);
        EventBus.listen7(this);
        EventBus.listen8(this);
        EventBus.listen9(this);
        EventBus.listen10(this);
        EventBus.listen11(this);
        EventBus.listen12(this);
        EventBus.listen13(this);
        EventBus.listen14(this);
        EventBus.listen15(this);
        EventBus.listen16(this);

        // GROUP_A and GROUP_B get one entry each and GROUP_C gets nine. Each entry pairs an entity
        // type with three integers.
        addEntry(MobCategory.GROUP_A, new BasicStroke2(EntityType.TYPE_A, 4, 2, 3));
        addEntry(MobCategory.GROUP_B, new BasicStroke2(EntityType.TYPE_B, 10, 8, 8));
        addEntry(MobCategory.GROUP_C, new BasicStroke2(EntityType.TYPE_C, 100, 4, 4));
        addEntry(MobCategory.GROUP_C, new BasicStroke2(EntityType.TYPE_D, 100, 3287 ^ 3283, 4));
        addEntry(MobCategory.GROUP_C, new BasicStroke2(EntityType.TYPE_E, 100, 30365 & 4, 8196 & 20759));
        addEntry(MobCategory.GROUP_C, new BasicStroke2(EntityType.TYPE_F, 100, 5158 & 8196, 24628 & 388));
        addEntry(MobCategory.GROUP_C, new BasicStroke2(EntityType.TYPE_G, 10, 10245 & 1505, 6404 & 556));
        addEntry(MobCategory.GROUP_C, new BasicStroke2(EntityType.TYPE_H, 21783 & 13, 16385 & 1, 8193 ^ 8192));
        addEntry(MobCategory.GROUP_C, new BasicStroke2(EntityType.TYPE_I, 19, 4, 1828 & 12));
        addEntry(MobCategory.GROUP_C, new BasicStroke2(EntityType.TYPE_J, 387 & 537, 658 ^ 659, 261 & 14371));
        addEntry(MobCategory.GROUP_C, new BasicStroke2(EntityType.TYPE_K, 80, 10372 & 21542, 10288 ^ 10292));
    }

    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        // An unset scale means no segment walk happens on this call. The return keeps the loop
        // from running with a zero step.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int startPos = 0;
        int bufLen = RenderTask.getBufferLimit();
        // values[0] is read without a length check, so the table must hold at least one entry. The
        // value stays fixed as the threshold for the whole walk.
        double first = TableLookup.values[0];
        Profiler.begin();
        // Walks the table segment by segment; startPos only moves on when a segment was reported.
        while (true) {
            double nextData = 0.0;
            double maxData;
            int curPos;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, first = 10 and scale = 500 give nextData = 9.5.
                nextData = first - SplineInterpolator.scale * 0.001;
                curPos = startPos;
                // Stops at bufLen - 1 so that values[curPos + 1] stays inside the table; curPos
                // ends on the last entry still below first.
                while (curPos < bufLen - 1 && TableLookup.values[curPos + 1] < first) {
                    curPos++;
                }
                maxData = first;
            } else {
                // For example, if floorIndex returns 3 and startPos is 5, curPos is 7. Results
                // below 1 are raised to 1, so curPos never falls below startPos.
                curPos = Math.max(MathUtil.floorIndex(SplineInterpolator.scale), 1) + startPos - 1;
                maxData = TableLookup.values[startPos];
                if (curPos < bufLen) {
                    nextData = TableLookup.values[curPos];
                }
            }
            boolean advance = false;
            // If curPos runs past the table, nothing is reported for this pass. nextData is then
            // 0.0 but unused.
            if (curPos < bufLen) {
                // SURFACE keeps maxData as is. OCEAN_FLOOR takes nextData. Every other kind
                // averages the two, for example 4 and 6 give 5.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        maxData = 0.5 * (nextData + maxData);
                    } else {
                        maxData = nextData;
                    }
                }
                // Only PARTIAL can advance here, and only while the segment's first value lies
                // below first.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[startPos] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, maxData, startPos, curPos);
                } else {
                    // When the segment is not reported, a single value with 0.0 goes to the
                    // current task instead of the task argument.
                    SplineInterpolator.reportValue(RenderTask.current(), maxData, 0.0);
                }
            }
            // Any mode other than NONE moves startPos on by one entry unless this pass advanced.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                startPos = curPos + 1;
            } else {
                startPos++;
            }
            // startPos grows on every pass, because curPos is at least startPos in both branches.
            // This guarantees the loop ends once startPos passes the last index.
            if (startPos > bufLen - 1) {
                return;
            }
        }
    }
}
