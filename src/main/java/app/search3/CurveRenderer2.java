package app.search3;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import com.google.common.collect.ImmutableList;

import app.MobCategory;

import app.curve3.TableLookup;
import app.curve3.Anchor;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import render.TileConfig;

import app.curve15.PixelFormat;
import app.text.layout.Vector3;
import app.text.layout.EntityType;
import app4.Partition.RenderTask;
import app.curve15.BasicStroke2;
import app.search3.ModeScope.ColorSet;

import app.animation.curve.ChartBuilder;
import app.animation.curve.Label3;

import app.render5.Feature;

import app.curve23.Alignment;

public final class CurveRenderer2 extends BasePanel {
    private static String[] labels;

    public CurveRenderer2() {
        super(
                new ChartBuilder()
                        .colors(CarverBase.DEFAULT, CarverBase.ACCENT)
                        .anchor(Anchor.TOP)
                        .format(PixelFormat.ARGB)
                        .margin(0.1F)
                        .spacing(.2F)
                        .radius(.5F)
                        .weight(.5F)
                        .stroke(
                                new ColorSet()
                                        .fill(0x3F76E4)
                                        .line(0x050533)
                                        .text(0xA080A0)

                                        .align(Alignment.CENTER)
                                        .build()
                        )
                        .title((String) null)


        );

        {
            addEntry(Label3.TITLE, Feature.Holder.wrap(new TileConfig(false,
                    ImmutableList.of(), (Vector3) null)));

            bind(MobCategory.MONSTER, new BasicStroke2(
                    EntityType.PRIMARY,
                    10
                    , 0x44 & 0x7716, 4
            ));
        }
    }


    @Override
    public int getLimit() {
        return 0;
    }

    @Override
    public void drawCurve(RenderTask task, CurveFitter2 curveFitter2) {
        // A zero tolerance hands the whole drawing to SplineInterpolator.create and skips the
        // segment loop below.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int idxMin = 0;
        final int limit = RenderTask.getBufferLimit();
        // first is the first table value and stays fixed for the whole call. Every segment in
        // the non-NONE modes is compared against it.
        final double first = TableLookup.values[0];

        Profiler.start();
        while (true) {
            double endValue = 0.0;
            double startValue;
            int distMax;

            if (SplineInterpolator.mode != Phase.NONE) {
                endValue = first - SplineInterpolator.tolerance * 0.001;
                // extend the segment while the following values stay below the first one
                distMax = idxMin;
                // The bound limit - 1 keeps the read of values[distMax + 1] inside the buffer
                // limit.
                while (distMax < limit - 1 && TableLookup.values[distMax + 1] < first) {
                    distMax++;
                }
                startValue = first;
            } else {
                // The window spans floor(tolerance) entries. For example, tolerance 3.7 with
                // idxMin 4 gives distMax 6, which covers indices 4 to 6.
                distMax = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + idxMin - 1;
                startValue = TableLookup.values[idxMin];
                // When the window runs past the limit, endValue stays 0.0, and the check below
                // then skips drawing.
                if (distMax < limit) {
                    endValue = TableLookup.values[distMax];
                }
            }

            boolean below = false;
            if (distMax < limit) {
                // pick the level: start value, end value or the midpoint of both
                if (SplineInterpolator.levelMode != Mode.START) {
                    if (SplineInterpolator.levelMode == Mode.END) {
                        startValue = endValue;
                    } else {
                        // This takes the midpoint of the two values. For example, a start of 2.0
                        // and an end of 6.0 give a level of 4.0.
                        startValue = 0.5 * (endValue + startValue);
                    }
                }

                below = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[idxMin] < first;

                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.drawRange(task, startValue, idxMin, distMax);
                } else {
                    SplineInterpolator.drawLevel(RenderTask.getBuffer(), startValue, 0.0);
                }
            }

            // The start index advances past the segment when a range was drawn (NONE mode or
            // below); otherwise idxMin moves on by one entry.
            idxMin = SplineInterpolator.mode == Phase.NONE || below ? distMax + 1 : idxMin + 1;
            // The loop ends once the next start would pass the last index allowed by the buffer
            // limit.
            if (idxMin > limit - 1) {
                return;
            }
        }
    }

}
