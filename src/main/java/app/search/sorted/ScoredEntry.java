package app.search.sorted;

import lib.engine.core.Profiler;
import lib.engine.core.mode.Mode;
import lib.engine.core.mode.Phase;
import lib.engine.core.math.MathUtil;

import app.curve15.RenderTask;

import sampling.Sampler2;

import scan.ScanReduction;

import table.SampleTable;

import trellis.Trellis;

/**
 * Holds a fixed score and stamp pair; search walks the shared sample table in runs and passes each
 * run's level to ScanReduction.
 */
public class ScoredEntry
  implements
    Sampler2
  {
    public final long stamp;
    public final float score;
      private static String[] tags;
    /**
     * The no-argument form gives a zero score and zero stamp.
     */
    public ScoredEntry() {
                this.stamp = 0L;
                this.score = 0.0F;
    }
    public ScoredEntry(float score, long stamp) {
                this.stamp = stamp;
                this.score = score;
    }
    public void search(RenderTask task, Trellis trellis) {
                // A zero span hands the work to scaleWith, and nothing is sampled here.
                if (ScanReduction.span == 0.0) {
                  ScanReduction.scaleWith(this, task);
                  return;
                }
                int start = 0;
                int count = RenderTask.getBufferLimit();
                double first = SampleTable.values[0];
                Profiler.begin();
                while (true) {
                  double high = 0.0;
                  double low;
                  int last;
                  if (ScanReduction.cursor != Phase.NONE) {
                    // high sits span/1000 below the first sample; for example, first 10.0 and span
                    // 2.0 give 9.998.
                    high = first - ScanReduction.span * 0.001;
                    last = start;
                    // extend the run while the following samples stay below the first one
                    while (last < count - 1 && SampleTable.values[last + 1] < first) {
                      last++;
                    }
                    low = first;
                  } else {
                    // Each run covers span samples from start; for example, span 4.0 and start 8
                    // give last 11.
                    last = Math.max(MathUtil.toInt(ScanReduction.span), 1) + start - 1;
                    low = SampleTable.values[start];
                    // A run that would pass the buffer end is not sampled, and next then exceeds
                    // count - 1, which ends the loop.
                    if (last < count) {
                      high = SampleTable.values[last];
                    }
                  }
                  boolean skip = false;
                  if (last < count) {
                    // pick the level: low bound, high bound or their midpoint
                    if (ScanReduction.mode != Mode.LOW) {
                      if (ScanReduction.mode != Mode.HIGH) {
                        // Midpoint example: low 2.0 and high 6.0 give 4.0.
                        low = 0.5 * (high + low);
                      } else {
                        low = high;
                      }
                    }
                    skip = ScanReduction.cursor == Phase.PARTIAL
                      && SampleTable.values[start] < first;
                    if (ScanReduction.cursor == Phase.NONE || skip) {
                      ScanReduction.sample(task, low, start, last);
                    } else {
                      // sample the current task without moving past this run
                      ScanReduction.sampleDefault(RenderTask.current(), low, 0.0);
                    }
                  }
                  // start moves past the run only after sample() was called; otherwise it moves on
                  // by one entry.
                  int next = (ScanReduction.cursor == Phase.NONE || skip) ? last + 1 : start + 1;
                  start = next;
                  if (next > count - 1) {
                    return;
                  }
                }
    }
  }
