package app.render4;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.Samples;

import app.curve5.Bounds2;

import app.curve10.Interpolator;

import app.render3.Agent2;

import app.curve15.Path6;

public class DoubleSearch extends Agent2 {
    private final double value;
    private static String[] tags4;

    public DoubleSearch(final double value) {
        this.value = value;
    }

    public double getValue() {
        return this.value;
    }

    @Override
    public void processSamples(final Path6 path, final Bounds2 bounds) {
        // A zero step gives no spacing to search with, so the whole path goes to the emitter in
        // one call and no runs are built.
        if (Interpolator.step == 0.0) {
            Interpolator.emit(this, path);
            return;
        }
        final int count = Path6.count();
        final double base = Samples.height[0];
        m.a();
        int start = 0;
        do {
            double nextLevel = 0.0;
            double level;
            int end;
            if (Interpolator.mode != ap.a) {
                // The step is scaled by a thousandth, so a step of 500 puts nextLevel 0.5 below
                // the first sample's height.
                nextLevel = base - Interpolator.step * 0.001;
                end = start;
                // extend the run while the following samples stay below the base level
                while (end < count - 1 && Samples.height[end + 1] < base) {
                    end++;
                }
                level = base;
            } else {
                // In ap.a mode a run covers d.a(step) samples, at least one, from start, and
                // nextLevel stays 0.0 when that run would pass the last sample.
                end = Math.max(d.a(Interpolator.step), 1) + start - 1;
                level = Samples.height[start];
                if (end < count) {
                    nextLevel = Samples.height[end];
                }
            }
            boolean wrapped = false;
            // A run ending past the last sample emits nothing; filter ao.c keeps nextLevel alone,
            // and other filters except ao.a average both levels.
            if (end < count) {
                if (Interpolator.filter != ao.a) {
                    if (Interpolator.filter != ao.c) {
                        level = 0.5 * (nextLevel + level);
                    } else {
                        level = nextLevel;
                    }
                }
                // This holds only in ap.b mode when the run's first sample lies below the base
                // height.
                wrapped = Interpolator.mode == ap.b && Samples.height[start] < base;
                if (Interpolator.mode == ap.a || wrapped) {
                    Interpolator.emit(path, level, start, end);
                } else {
                    Interpolator.emit(Path6.current(), level, 0.0);
                }
            }
            // advance past the run when a segment of the path was emitted, otherwise by one
            // entry
            if (Interpolator.mode == ap.a || wrapped) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }
}
