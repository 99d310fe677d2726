package app.curve18;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import java.util.List;

import net.minecraft.util.text.ITextProperties;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.SearchBase;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.EntryList;

public abstract class TextWrapper extends SearchBase<TextWrapper> {
    private final List<ITextProperties> lines;
    public final EntryList font;

    public TextWrapper(EntryList font, List<ITextProperties> lines) {
        this.font = font;
        this.lines = lines;
    }

    public static List<ITextProperties> getLines(TextWrapper wrapper) {
        return wrapper.lines;
    }

    @Override
    public void locate(RenderTask renderTask, CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to create and skips the scan.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, renderTask);
            return;
        }

        int limit = RenderTask.getBufferLimit();
        // The first table entry is the reference value for every window.
        double reference = TableLookup.values[0];
        Profiler.start();
        int j = 0;

        do {
            double lower = 0.0D;
            double value;
            int k;

            if (SplineInterpolator.mode != Phase.NONE) {
                k = j;
                // Lower bound sits tolerance thousandths below the reference, so a tolerance of
                // 500 gives reference - 0.5.
                lower = reference - SplineInterpolator.tolerance * 0.001D;

                // Extend the range while the next entry stays below the reference value
                while (k < limit - 1 && TableLookup.values[k + 1] < reference) {
                    ++k;
                }

                value = reference;
            } else {
                // Fixed window starting at j and spanning floorIndex(tolerance) entries; with a
                // result of 4 it covers j through j + 3.
                k = j + Math.max(MathUtil.floorIndex(SplineInterpolator.tolerance), 1) - 1;
                value = TableLookup.values[j];

                // When the window runs past the buffer limit, lower stays 0 and nothing is emitted
                // for it.
                if (k < limit) {
                    lower = TableLookup.values[k];
                }
            }

            boolean below = false;

            if (k < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.EDGE) {
                        // Kinds other than SURFACE and EDGE take the midpoint, so lower = 2 and value =
                        // 4 give 3; EDGE takes lower and SURFACE keeps value.
                        value = 0.5D * (lower + value);
                    } else {
                        value = lower;
                    }
                }

                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[j] < reference;

                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.emit(renderTask, value, j, k);
                } else {
                    SplineInterpolator.emit(RenderTask.current(), value, 0.0D);
                }
            }

            // Outside NONE mode the start index advances when its entry lay below the reference value;
            // otherwise j moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || below) {
                j = k + 1;
            } else {
                ++j;
            }
        } while (j <= limit - 1);
    }
}
