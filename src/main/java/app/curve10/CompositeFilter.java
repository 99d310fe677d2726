/*
 * Combines several page sources, each guarded by a predicate on a block state, into one source.
 * Candidate selection tests every predicate once per state, caches the indices that matched, and
 * joins the candidates of the matching sources in rule order. The flags, options, outline and
 * listener are copied at construction from the first rule's source only. Rendering walks
 * TableLookup.values in segments whose width and drawing style come from static SplineInterpolator
 * settings.
 */
package app.curve10;

import lib.core.base.state.Mode;
import lib.core.base.state.Phase;
import lib.core.base.util.MathUtil;
import lib.core.base.Profiler;

import com.google.common.collect.Lists;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenCustomHashMap;

import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import org.apache.commons.lang3.tuple.Pair;

import app.layout.Outline;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve11.Clock;

import app.curve13.Point4;

import app.text.layout.PageSource;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.search4.Bitmap;

import app.curve18.Direction;
import app.curve18.Listener2;

public class CompositeFilter implements PageSource
{
    private static String[] tags;
    /**
     * Rule order matters: a rule's index is its bit position in matchCache.
     */
    private final List<Pair<Predicate<BlockState>, PageSource>> rules;
    public final boolean enabled;
    public final boolean visible;
    public final boolean exclusive;
    public final Bitmap settings;
    public final Outline bounds;
    public final Listener2 listener;
    // Per state, the indices of the rules whose predicate matched
    private final Map<BlockState, BitSet> matchCache = new Object2ObjectOpenCustomHashMap(Clock.hashStrategy());
    
    /**
     * The list must not be empty, since iterator().next() throws NoSuchElementException on an
     * empty one. The casts throw ClassCastException if the first source's options or default state
     * are of another type.
     */
    public CompositeFilter(final List<Pair<Predicate<BlockState>, PageSource>> rules) {
        // The list is stored as given, so reordering it later would make the cached bit indices
        // point at other rules.
        this.rules = rules;
        final PageSource pageSource = rules.iterator().next().getRight();
        this.enabled = pageSource.isReady();
        this.visible = pageSource.isClosed();
        this.exclusive = pageSource.isEnabled();
        this.settings = (Bitmap) pageSource.getOptions();
        this.bounds = (Outline) pageSource.defaultState();
        this.listener = pageSource.getListener();
    }
    
    @Override
    public List<Point4> selectCandidates(final BlockState state, final Direction direction, final Random random) {
        if (state != null) {
            // The cache is never cleared, so predicates are assumed to give a fixed answer for a
            // given state.
            BitSet matchedPages = this.matchCache.get(state);
            if (matchedPages == null) {
                matchedPages = new BitSet();
                for (int i = 0; i < this.rules.size(); ++i) {
                    if (this.rules.get(i).getLeft().test(state)) {
                        matchedPages.set(i);
                    }
                }
                this.matchCache.put(state, matchedPages);
            }
            final List<Point4> newList = Lists.newArrayList();
            // One long is drawn per call, so the outer Random advances the same amount however
            // many rules match. Each matching source gets a fresh Random with that seed, so two
            // matching sources see identical sequences.
            final long nextLong = random.nextLong();
            // length() is one past the highest set bit, so the loop stops after the last match,
            // and an empty BitSet gives an empty list.
            for (int j = 0; j < matchedPages.length(); ++j) {
                if (matchedPages.get(j)) {
                    newList.addAll(this.rules.get(j).getRight().selectCandidates(state, direction, new Random(nextLong)));
                }
            }
            return newList;
        }
        return Collections.emptyList();
    }
    
    @Override
    public boolean isReady() {
        return this.enabled;
    }
    
    @Override
    public boolean isClosed() {
        return this.visible;
    }
    
    @Override
    public boolean isEnabled() {
        return this.exclusive;
    }
    
    @Override
    public boolean hasPending() {
        // Always false, whatever the wrapped sources report.
        return false;
    }
    
    @Override
    public Bitmap getOptions() {
        return this.settings;
    }
    
    @Override
    public Outline defaultState() {
        return this.bounds;
    }
    
    @Override
    public Listener2 getListener() {
        return this.listener;
    }
    
    public void render(final RenderTask task, final CurveFitter2 fitter) {
        // A zero scale hands the work to SplineInterpolator.create and skips the table walk.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int i = 0;
        final int limit = RenderTask.getBufferLimit();
        final double reference = TableLookup.values[0];
        Profiler.begin();
        // Draws the lookup table segment by segment
        do {
            double lower = 0.0;
            double level;
            int k;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE, k grows while the next table value stays below the first one, and
                // level is that first value.
                lower = reference - SplineInterpolator.scale * 0.001;
                k = i;
                while (k < limit - 1 && TableLookup.values[k + 1] < reference) {
                    ++k;
                }
                level = reference;
            }
            else {
                // The segment spans floor(scale) entries from i: with scale 4.0 and i 0, k is 3,
                // level is values[0] and lower is values[3], and the next pass starts at 4.
                k = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + i - 1;
                level = TableLookup.values[i];
                // When k reaches limit, lower stays 0.0, but that segment is not drawn because the
                // check below also fails.
                if (k < limit) {
                    lower = TableLookup.values[k];
                }
            }
            boolean partial = false;
            if (k < limit) {
                // SURFACE keeps level, OCEAN_FLOOR takes the far end lower, and every other kind uses
                // the midpoint of the two.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        level = lower;
                    }
                    else {
                        level = 0.5 * (lower + level);
                    }
                }
                // PARTIAL draws a real segment only when its first entry lies below the reference
                // value.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < reference;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.draw(task, level, i, k);
                }
                else {
                    // Other modes draw a flat line at level on RenderTask.current(), not on the
                    // task passed in.
                    SplineInterpolator.drawFlat(RenderTask.current(), level, 0.0);
                }
            }
            // In NONE with scale 4.0 and limit 10, passes start at 0, 4 and 8. At 8, k is 11, so
            // nothing is drawn and i becomes 12, which ends the loop. Other modes step one entry
            // at a time.
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                i = k + 1;
            }
            else {
                ++i;
            }
        } while (i <= limit - 1);
    }
}
