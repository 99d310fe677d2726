/*
 * Builds a structure from the shared sample buffer and spawner registry. The random-sized
 * constructor copies every primary and secondary spawner entry from SpawnRegistry into its own
 * lists, setting each entry's count to zero. The other constructor only creates the handler list.
 * carve reads the static settings of SplineInterpolator (tolerance, mode, kind) and walks
 * Samples.values, drawing each window either as a segment or as a line.
 */
package curve8;

import base.client.core.Profiler;
import base.client.core.state.Mode;
import base.client.core.state.Phase;
import base.client.core.math.MathUtil;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import app.SpawnRegistry;
import app.layout.StructureBuilder;

import curve3.Samples;

import app.curve5.CurveFitter2;

import app.search2.SearchConfig;

import app.curve10.SplineInterpolator;

import app.curve12.ScheduleEntry;

import app.curve15.RenderTask;
import app.curve15.Brush;

import app.search5.Config;

import app.render6.AbstractSession;

public class Cell4 extends StructureBuilder {
    private static String[] tags;
    public ScheduleEntry pivot;
    public List<ScheduleEntry> primaryItems;
    public List<ScheduleEntry> secondaryItems;
    public final List<AbstractSession> handlers;

    public Cell4(Random random, int width, int height) {
        super(random, width, height);

        this.handlers = Lists.newArrayList();
        this.primaryItems = Lists.newArrayList();

        // The count of each registry entry is set to zero before it is added, so the list starts
        // with every spawner at count zero.
        ScheduleEntry[] primarySpawners = SpawnRegistry.getPrimarySpawners();
        int start = 0;
        int limit = primarySpawners.length;
        do {
            if (start >= limit) {
                break;
            }
            ScheduleEntry entry = primarySpawners[start];
            entry.count = 0;
            this.primaryItems.add(entry);
            ++start;
        } while (true);

        this.secondaryItems = Lists.newArrayList();

        ScheduleEntry[] secondarySpawners = SpawnRegistry.getSecondarySpawners();
        start = 0;
        limit = secondarySpawners.length;

        do {
            if (start >= limit) {
                break;
            }
            ScheduleEntry entry = secondarySpawners[start];
            entry.count = 0;
            this.secondaryItems.add(entry);

            ++start;
        } while (true);
    }

    public Cell4(Brush brush, Config config) {
        super(SearchConfig.DEFAULT, config);
        this.handlers = Lists.newArrayList();
    }

    @Override
    public void carve(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create, and the sample walk
        // below never runs.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int offset0 = 0;
        int limit = RenderTask.getBufferLimit();
        // The first sample is the threshold that every clipped or thresholded segment is compared
        // against.
        double first = Samples.values[0];
        Profiler.begin();

        // Walks the sample buffer one segment at a time; offset0 is the first sample of the current segment.
        do {
            double coverageEnd = 0.0D;
            double coverageMidpoint;
            int offset;

            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is read in thousandths: with first = 2.0 and tolerance 50, coverageEnd is
                // 1.95.
                coverageEnd = first - SplineInterpolator.tolerance * 0.001D;

                int sample = offset0;
                // Stops at limit - 1 so that sample + 1 stays inside the buffer.
                while (sample < limit - 1 && Samples.values[sample + 1] < first) {
                    ++sample;
                }

                coverageMidpoint = first;
                offset = sample;
            } else {
                // This is a fixed-width window: its width is the floored tolerance, at least one
                // sample. With a width of 3 and offset0 = 4, offset is 6.
                offset = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + offset0 - 1;

                coverageMidpoint = Samples.values[offset0];
                // A window running past the buffer leaves coverageEnd at 0.0 and draws nothing for
                // that step.
                if (offset < limit) {
                    coverageEnd = Samples.values[offset];
                }
            }

            boolean below = false;
            if (offset < limit) {
                // The kind picks the value that is drawn. START keeps the window's start value,
                // END takes the end value, and any other kind averages them, so 2.0 and 3.0 give
                // 2.5.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        coverageMidpoint = 0.5D * (coverageEnd + coverageMidpoint);
                    } else {
                        coverageMidpoint = coverageEnd;
                    }
                }

                // Below can only be true in CLIPPED mode, when the window starts under the first
                // sample.
                below = SplineInterpolator.mode == Phase.CLIPPED && Samples.values[offset0] < first;

                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.drawSegment(task, coverageMidpoint, offset0, offset);
                } else {
                    SplineInterpolator.drawLine(RenderTask.current(), coverageMidpoint, 0.0D);
                }
            }

            int next;
            if (SplineInterpolator.mode == Phase.NONE || below) {
                // A drawn segment moves the walk to the sample after its end.
                next = offset + 1;
            } else {
                // Nothing was drawn as a segment, so the walk moves ahead by a single sample and
                // the next window overlaps this one.
                next = offset0 + 1;
            }

            // The walk ends once offset0 reaches limit, so the last window starts at limit - 1.
            offset0 = next;
        } while (offset0 <= limit - 1);
    }
}
