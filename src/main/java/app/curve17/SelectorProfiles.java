/*
 * Turns an entity selector's player matches into game profiles for a command source, and walks a
 * shared table of sample values in spans, handing each span or entry to static spline routines.
 * resolveProfiles asks the wrapped selector for players and fails with a no-players error when
 * none match. steerToward reads static settings from SplineInterpolator and TableLookup and loops
 * until its start index passes the buffer limit.
 */
package app.curve17;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import com.google.common.collect.Lists;
import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.layout.ProfileSelector;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.EntitySelector;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.CommandSource;
import app.render.curve.CommandExceptions;

import app.curve21.Callback;

public class SelectorProfiles implements ProfileSelector {
    private static String[] fallbackNames;
    /**
     * Selector given at construction; every profile lookup goes through it.
     */
    private final EntitySelector lookup;

    public SelectorProfiles(EntitySelector selector) {
        this.lookup = selector;
    }

    @Override
    public Collection<GameProfile> resolveProfiles(CommandSource source) throws CommandSyntaxException {
        List matches = this.lookup.findPlayers(source);
        // An empty match list raises NO_PLAYERS_FOUND, so a returned collection always holds at
        // least one profile.
        if (!matches.isEmpty())
        {
            List profiles = Lists.newArrayList();
            Iterator iterator = matches.iterator();
            do
            {
                if (!iterator.hasNext()) {
                    break;
                }
                // Each match is cast to Callback, so a match of any other type throws
                // ClassCastException.
                Callback callback = (Callback)iterator.next();
                profiles.add(callback.getGameProfile());
            }
            while (true);
            return profiles;
        }
        throw CommandExceptions.NO_PLAYERS_FOUND.create();
    }

    public void steerToward(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero skips the scan and binds this selector to the task instead.
        if (SplineInterpolator.tolerance == 0.0D)
        {
            SplineInterpolator.bind(this, task);
            return;
        }
        int lo = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // The first table entry is the reference value for the non-NONE modes.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true)
        {
            double lower = 0.0D;
            int value1;
            double target;
            int hi;
            if (SplineInterpolator.mode != Phase.NONE)
            {
                // Lower bound sits just under the reference, for example tolerance 5 gives first
                // minus 0.005.
                lower = first - SplineInterpolator.tolerance * 0.001;
                // advance while the following sample stays below the reference value
                value1 = lo;
                while (value1 < bufferLimit - 1 && TableLookup.values[value1 + 1] < first)
                {
                    value1++;
                }
                target = first;
                hi = value1;
            }
            else
            {
                // Fixed-width span of floor(tolerance) entries, at least one: with lo 4 and
                // tolerance 2.7, value1 is 2 + 4 - 1 = 5, covering entries 4 and 5.
                value1 = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + lo - 1;
                target = TableLookup.values[lo];
                hi = value1;
                if (value1 < bufferLimit)
                {
                    lower = TableLookup.values[value1];
                }
            }
            // A span ending past the buffer emits nothing and clears the value1 flag.
            if (hi >= bufferLimit)
            {
                value1 = 0;
            }
            else
            {
                // SURFACE keeps the start value as target, OCEAN_FLOOR uses the lower bound, any
                // other kind uses their midpoint.
                if (SplineInterpolator.kind != Mode.SURFACE)
                {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
                    {
                        target = 0.5 * (lower + target);
                    }
                    else
                    {
                        target = lower;
                    }
                }
                // value1 is reused here as a flag: 1 only in PARTIAL mode when the start entry is
                // below the reference.
                if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[lo] < first)
                {
                    value1 = 1;
                }
                else
                {
                    value1 = 0;
                }
                if (SplineInterpolator.mode == Phase.NONE || value1 != 0)
                {
                    SplineInterpolator.create(task, target, lo, hi);
                }
                else
                {
                    SplineInterpolator.submit(RenderTask.current(), target, 0.0D);
                }
            }
            // without a created span, lo moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || value1 != 0)
            {
                // The next span starts right after this span's last entry.
                lo = hi + 1;
            }
            else
            {
                lo++;
            }
            // Returns once lo passes the last index of the buffer.
            if (lo > bufferLimit - 1)
            {
                return;
            }
        }
    }
}
