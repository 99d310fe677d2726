/*
 * Keeps a prefix trie of lowercased terms for each item, alongside the search index it extends. It
 * answers queries from that trie or, for "prefix:rest" queries, by merging name, alias and term
 * matches. It also writes render output by walking sampled table values in spans. Items enter the
 * trie through indexItem, and onFinish starts a new trie, runs the parent's finishing step and
 * then calls build.
 */
package app.curve22;

import engine.common.core.Profiler;
import engine.common.core.options.Mode;
import engine.common.core.options.Phase;
import engine.common.core.util.MathUtil;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.stream.Stream;

import app.layout.MergingIterator;

import app.curve3.TableLookup;

import app.curve4.SortedMergeIterator;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.trie.PrefixTrie;

import app.curve19.SearchIndex;

public class PrefixIndex<T> extends SearchIndex<T> {
    private static String[] tokens;
    /**
     * Replaced wholesale in onFinish, so outside references to an earlier trie go stale.
     */
    public PrefixTrie<T> index;
    private final Function<T, Stream<String>> termExtractor;

    public PrefixIndex(Function<T, Stream<String>> termExtractor, Function<T, Stream<Input>> inputExtractor) {
        super(inputExtractor);
        index = new PrefixTrie<>();
        this.termExtractor = termExtractor;
    }

    @Override
    public void onFinish() {
        // The new trie exists before super.onFinish runs, so items indexed during that call land
        // in the trie that build then finalizes.
        index = new PrefixTrie<>();
        super.onFinish();
        index.build();
    }

    @Override
    public void indexItem(T item) {
        super.indexItem(item);
        // Terms are lowercased with the root locale, so stored keys do not depend on the default
        // locale.
        termExtractor.apply(item).forEach(s -> index.add(item, s.toLowerCase(Locale.ROOT)));
    }

    @Override
    public List<T> findAll(String query) {
        int colon = query.indexOf(':');
        if (colon >= 0) {
            // "prefix:rest" merges the prefix matches with the matches for the rest
            List<T> r1 = nameTrie.search(query.substring(0, colon).trim());
            String rest = query.substring(colon + 1).trim();
            List<T> r2 = aliasTrie.search(rest);
            List<T> r3 = index.search(rest);
            // Alias and term hits for the rest are merged first, then merged with the name hits,
            // all ordered by compareByPosition.
            return Lists.newArrayList(new SortedMergeIterator<>(r1.iterator(), new MergingIterator<>(r2.iterator(), r3.iterator(), this::compareByPosition), this::compareByPosition));
        }
        return index.search(query);
    }

    @Override
    public void emitHits(RenderTask task, CurveFitter2 fitter) {
        // A zero scale means the interpolator is not set up yet, so create is called and nothing
        // is emitted on this call.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int i = 0;
        int limit = RenderTask.getBufferLimit();
        double base = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double prev = 0.0;
            double next;
            int j;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode, the span runs from i over the following samples that are
                // below base, and base is the value used.
                prev = base - SplineInterpolator.scale * 1.0E-3;
                j = i;
                // Extend the span while the following sample stays below the base value
                while (j < limit - 1 && TableLookup.values[j + 1] < base) {
                    ++j;
                }
                next = base;
            } else {
                // Span width is floor(scale), at least 1: scale 3.7 with i = 4 gives j = 6,
                // pairing values[4] with values[6].
                j = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + i - 1;
                next = TableLookup.values[i];
                if (j < limit) {
                    prev = TableLookup.values[j];
                }
            }

            boolean partial = false;
            // A span whose end reaches limit emits nothing; in NONE mode i then moves to j + 1 and
            // the loop ends.
            if (j < limit) {
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        // SURFACE keeps the start value, OCEAN_FLOOR takes the end value, and any
                        // other filter averages them: 2.0 and 4.0 give 3.0.
                        next = 0.5 * (prev + next);
                    } else {
                        next = prev;
                    }
                }
                // Only PARTIAL mode with a start sample below base interpolates across the span;
                // other modes besides NONE emit a single value.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < base;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.interpolateMonotonic(task, next, i, j);
                } else {
                    SplineInterpolator.emitValue(RenderTask.current(), next, 0.0);
                }
            }

            // Move past the span; otherwise i moves on by one entry
            i = SplineInterpolator.mode == Phase.NONE || partial ? j + 1 : i + 1;
            // The loop ends once i passes the last buffer index, limit - 1.
            if (i > limit - 1) {
                return;
            }
        }
    }
}
