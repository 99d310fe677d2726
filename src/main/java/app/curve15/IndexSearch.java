/*
 * Scans the shared TableLookup.values buffer from index 0 up to RenderTask.getBufferLimit(),
 * splitting it into windows and passing one value per window to SplineInterpolator.emit. The
 * static settings in SplineInterpolator (scale, mode and kind) decide how windows are formed and
 * which value stands for each, so they must be set before scanRange runs. A zero scale hands the
 * task to SplineInterpolator.create instead. A static map from SearchMode constants to case
 * numbers is also built when the class loads.
 */
package app.curve15;

import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.numeric.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.search4.SearchMode;

public class IndexSearch
{
    private static String[] labels;
    /**
     * Indexed by SearchMode ordinal: EXACT, NEAREST, FLOOR and CEILING map to 1 through 4, and any
     * other constant keeps 0.
     */
    public static final int[] $SwitchMap$search$SearchMode;

    public void scanRange(RenderTask task, CurveFitter2 fitter)
    {
        // A zero scale gives neither a window width nor a threshold offset, so the scan is
        // skipped.
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        // values[0] is read before any check, so the buffer needs at least one entry; with a limit
        // of zero or less the loop makes one pass, emits nothing and returns.
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true)
        {
            double pramIncrement = 0.0;
            double testMax;
            int bottom;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // Threshold offset: with first 2.0 and scale 500 this is 2.0 - 0.5 = 1.5.
                pramIncrement = first - SplineInterpolator.scale * 0.001;
                // The run never passes limit - 1; with values 5, 3, 4, 6 from index 0 and first 5,
                // bottom stops at 2 because 6 is not below 5.
                bottom = index;
                // Move forward while the next entry is still below the threshold
                while (bottom < limit - 1 && TableLookup.values[bottom + 1] < first)
                {
                    bottom++;
                }
                testMax = first;
            }
            else
            {
                // Fixed window of scale entries starting at index: with scale 4 and index 10,
                // bottom is 13. A window running past limit is not emitted and ends the scan.
                bottom = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + index - 1;
                testMax = TableLookup.values[index];
                if (bottom < limit)
                {
                    pramIncrement = TableLookup.values[bottom];
                }
            }

            boolean matched = false;
            if (bottom < limit)
            {
                // SURFACE keeps testMax as the window start (or the threshold in a non-NONE mode),
                // NEXT takes pramIncrement, and any other kind takes the midpoint, so a start of 2
                // and an end of 6 give 4.
                if (SplineInterpolator.kind != Mode.SURFACE)
                {
                    if (SplineInterpolator.kind != Mode.NEXT)
                    {
                        testMax = 0.5 * (pramIncrement + testMax);
                    }
                    else
                    {
                        testMax = pramIncrement;
                    }
                }

                // Only PARTIAL mode can match, and only when the window start lies below the first
                // entry.
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched)
                {
                    SplineInterpolator.emit(task, testMax, index, bottom);
                }
                else
                {
                    // An unmatched window is emitted to the current task rather than the given
                    // one, through the three-argument emit with 0.0 and no index range.
                    SplineInterpolator.emit(RenderTask.current(), testMax, 0.0);
                }
            }

            // The index moves on with a fixed window or a match; otherwise index moves on by one
            // entry
            if (SplineInterpolator.mode == Phase.NONE || matched)
            {
                index = bottom + 1;
            }
            else
            {
                index++;
            }

            // Every pass moves index forward, so the loop ends once it passes the last index.
            if (index > limit - 1)
            {
                return;
            }
        }
    }

    static
    {
        if(14 == 0)
        {
            System.out.println("#0");
            if(2 == 0)
            {
                System.out.println("#1");
                if(2 == 0)
                {
                    found:
                    while(true)
                    {
                        System.out.println("#2");
                        if(2 == 0)
                        {
                            continue;
                        }

                        while(true)
                        {
                            System.out.println("#3");
                            if(2 == 0)
                            {
                                break found;
                            }

                            while(true)
                            {
                                System.out.println("#4");
                                if(2 == 0)
                                {
                                    continue found;
                                }

                                while(true)
                                {
                                    System.out.println("#5");
                                    if(2 == 0)
                                    {
                                        break found;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Sized by the number of SearchMode constants, so every ordinal has a slot even if it is
        // never set below.
        $SwitchMap$search$SearchMode = new int[SearchMode.values().length];

        // Constants missing at runtime are skipped
        try
        {
            $SwitchMap$search$SearchMode[SearchMode.EXACT.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            $SwitchMap$search$SearchMode[SearchMode.NEAREST.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            $SwitchMap$search$SearchMode[SearchMode.FLOOR.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            $SwitchMap$search$SearchMode[SearchMode.CEILING.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
