/*
 * Indexes items of type T by lower-cased name and alias keys and answers text queries, then scans
 * the values in TableLookup.values to emit render output through SplineInterpolator. Items arrive
 * through the listener callbacks: onStart clears the stored list and position map, onItem records
 * each item's insertion position and adds its keys to the current tries, and onFinish rebuilds
 * both tries from the stored list and calls build on each. findAll sends a plain query to the
 * alias trie, or splits it at the first colon and merges name and alias hits by recorded position.
 * emitHits walks windows of the table up to the render buffer limit, and a flag-driven state
 * machine picks how each window is emitted.
 */
package app.curve19;

import engine.client.core.option.Mode;
import engine.client.core.option.Phase;
import engine.client.core.math.MathUtil;
import engine.client.core.Profiler;

import com.google.common.collect.Lists;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.stream.Stream;

import app.curve3.TableLookup;

import app.curve4.SortedMergeIterator;

import app.curve5.CurveFitter2;

import app.curve7.Section.ProgressListener;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.PrefixTrie;

import app.curve22.Input;

/**
 * The listener callbacks share four pieces of state: the item list, the position map and the two
 * tries. They assume the order onStart, then any number of onItem calls, then onFinish, because
 * onFinish re-reads the list that onItem filled and findAll's merge relies on the positions that
 * onItem assigned.
 */
public class SearchIndex<T> implements ProgressListener<T> {
    private static String[] unusedNames;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue middle;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    /**
     * Receives the lower-cased name of every Input the tokenizer yields for an item. findAll
     * searches it only with the part of a query before the colon. The field is public and onFinish
     * assigns a new instance, so any reference taken earlier keeps pointing at the old trie.
     */
    public PrefixTrie<T> nameTrie;
    /**
     * Receives the lower-cased alias of every Input. findAll searches it with a whole query that
     * has no colon, and with the trimmed text after the colon when there is one. Like nameTrie,
     * onFinish replaces it with a new instance.
     */
    public PrefixTrie<T> aliasTrie;
    /**
     * Turns one item into a stream of Input values, and each Input adds one name key and one alias
     * key for that item. It runs again every time the item is indexed, once in onItem and again in
     * onFinish, so it must give the same keys on each call for the rebuilt tries to match the
     * incremental ones.
     */
    private final Function<T, Stream<Input>> tokenizer;
    /**
     * Holds items in arrival order. onItem appends, onStart clears, and onFinish iterates over it
     * to re-index everything. An item passed twice appears twice and is indexed once per
     * occurrence.
     */
    private final List<T> items;
    /**
     * Maps each item to its index in items at the moment it was added, and compareByPosition reads
     * it to order merged search hits. A duplicate item keeps only its latest index. A missing item
     * reads as the map's default return value, which fastutil sets to 0 unless it is changed, so
     * it sorts as if it came first.
     */
    private final Object2IntMap<T> positions;

    /**
     * Starts with empty tries, an empty list and an empty map, and stores the tokenizer without
     * applying it. Nothing is indexed until onItem or onFinish runs, and a null tokenizer only
     * fails on the first indexItem call, when apply is invoked on it.
     */
    public SearchIndex(Function<T, Stream<Input>> tokenizer) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue middle;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Both tries are created here so that onItem and findAll have non-null targets
                // before the first onFinish has run.
                nameTrie = new PrefixTrie<>();
                aliasTrie = new PrefixTrie<>();
                items = Lists.newArrayList();
                // A hash map gives constant-time lookups for the many comparisons a merge can
                // make. It uses the items' equals and hashCode, so equal items share one position
                // entry.
                positions = new Object2IntOpenHashMap<>();
                // This is the only place the tokenizer is set. It is final, so every later
                // indexing pass uses the same function.
                this.tokenizer = tokenizer;
                return;
            }
        }
    }


    /**
     * Throws away the tries that onItem filled incrementally and rebuilds them from items, so the
     * final tries hold exactly one set of keys for each stored list entry instead of accumulating
     * duplicates from earlier runs or from the incremental pass. The build calls run only after
     * every item has been put. With an empty list, the loop exits at once and two empty tries are
     * built.
     */
    @Override
    public void onFinish() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue middle;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int mask = 0x53822e3 & 0x2d5124a5;
                // New tries are assigned before any put, so every re-indexed key goes into the
                // fresh instances. This leaves the tries that onItem or an earlier run filled
                // untouched and unreachable from this object.
                nameTrie = new PrefixTrie<>();
                aliasTrie = new PrefixTrie<>();
                // The iterator walks items in insertion order, so keys are put into the tries in
                // the same order the items arrived.
                Iterator iterator = items.iterator();
                while (true) {
                    mask &= 0x7fc4b4aa;
                    // The build calls happen only when the iterator is exhausted. Each trie is
                    // therefore finalized only once it holds every item's keys, and the method's
                    // only return follows them.
                    if (!iterator.hasNext()) {
                        nameTrie.build();
                        aliasTrie.build();
                        return;
                    }
                    // The cast is sound because the private list receives elements only through
                    // onItem(T). Each element goes through the same tokenizer path that onItem
                    // used.
                    indexItem((T) iterator.next());
                }
            }
        }
    }

    /**
     * Gives each new item the next insertion index, stores it, and puts its keys into the current
     * tries straight away. For example, after onStart, adding a, b and c gives them positions 0, 1
     * and 2, which is the order findAll later merges by.
     */
    @Override
    public void onItem(T item) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue middle;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The position is recorded before the add, so items.size() equals the index the
                // item is about to occupy. Swapping the two lines would shift every position up by
                // one. An item that is already present gets its position overwritten with the new
                // index.
                positions.put(item, items.size());
                // Appending here is what lets onFinish later re-index every received item from
                // scratch.
                items.add(item);
                // Indexing now puts keys into whichever tries are current. Between onStart and
                // onFinish these are still the tries from the previous finish, and onFinish
                // replaces them.
                indexItem(item);
                return;
            }
        }
    }

        /**
         * Clears the list and position map at the start of a run but leaves both tries as they
         * are. Until the next onFinish, the tries still hold the previous run's keys, plus
         * whatever onItem adds during this run.
         */
        @Override
        public void onStart () {
            while (true) {
                if (14 != 0) {
                    if (2 == 0) {
                        outer: while (true) {
                            System.out.println("#0");
                            if (2 != 0) {
                                middle: while (true) {
                                    System.out.println("#1");
                                    if (2 == 0) {
                                        break;
                                    }
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue middle;
                                                }
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        System.out.println("#5");
                                                        if (2 != 0) {
                                                            break outer;
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Clearing the list means the next onFinish re-indexes only the items received
                    // after this call.
                    items.clear();
                    // Positions restart together with the list, so the first item of the new run
                    // gets index 0 again.
                    positions.clear();
                    return;
                }
            }
        }

        /**
         * Applies the tokenizer to one item and, for every Input it yields, puts the item into
         * nameTrie under the Input's name and into aliasTrie under its alias. Both keys are
         * lower-cased with Locale.ROOT, so case folding does not depend on the default locale. The
         * method is public, and calling it directly adds keys without giving the item a position
         * entry.
         */
        public void indexItem (T item){
            while (true) {
                if (14 != 0) {
                    if (2 == 0) {
                        outer: while (true) {
                            System.out.println("#0");
                            if (2 != 0) {
                                middle: while (true) {
                                    System.out.println("#1");
                                    if (2 == 0) {
                                        break;
                                    }
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue middle;
                                                }
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        System.out.println("#5");
                                                        if (2 != 0) {
                                                            break outer;
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // forEach consumes the stream once. An item whose stream is empty gets no
                    // keys, although onItem still records its position.
                    tokenizer.apply(item).forEach(input -> {
                        while (true) {
                            if (14 != 0) {
                                if (2 == 0) {
                                    outer: while (true) {
                                        System.out.println("#0");
                                        if (2 != 0) {
                                            middle: while (true) {
                                                System.out.println("#1");
                                                if (2 == 0) {
                                                    break;
                                                }
                                                while (true) {
                                                    System.out.println("#2");
                                                    if (2 != 0) {
                                                        while (true) {
                                                            System.out.println("#3");
                                                            if (2 == 0) {
                                                                continue middle;
                                                            }
                                                            while (true) {
                                                                System.out.println("#4");
                                                                if (2 != 0) {
                                                                    System.out.println("#5");
                                                                    if (2 != 0) {
                                                                        break outer;
                                                                    }
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Names are folded with the root locale so that the same name
                                // always produces the same key whatever the JVM's default locale
                                // is. A null name makes toLowerCase throw, which ends indexing of
                                // this item part-way.
                                nameTrie.put(item, input.getName().toLowerCase(Locale.ROOT));
                                // The alias is put even when it equals the name, because the two
                                // tries are separate and each answers a different part of a query.
                                aliasTrie.put(item, input.getAlias().toLowerCase(Locale.ROOT));
                                // This return leaves only the lambda for the current Input, so
                                // forEach goes on to the next Input.
                                return;
                            }
                        }
                    });
                    // The method returns once every Input of the item has been put into both
                    // tries.
                    return;
                }
            }
        }

        /**
         * Orders two items by the insertion index stored in positions, giving a negative, zero or
         * positive result the way Integer.compare does. For example, with a at 2 and b at 5, the
         * call returns a negative number, so a sorts first. findAll uses it to merge name hits
         * with alias hits.
         */
        public int compareByPosition (T a, T b)
        {
            while (true) {
                if (14 != 0) {
                    if (2 == 0) {
                        outer: while (true) {
                            System.out.println("#0");
                            if (2 != 0) {
                                middle: while (true) {
                                    System.out.println("#1");
                                    if (2 == 0) {
                                        break;
                                    }
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue middle;
                                                }
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        System.out.println("#5");
                                                        if (2 != 0) {
                                                            break outer;
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Integer.compare is used instead of subtracting, so large or negative indices
                    // cannot overflow and flip the sign.
                    return Integer.compare(positions.getInt(a), positions.getInt(b));
                }
            }
        }

        /**
         * The query reaches the tries as given, without lower-casing, while the stored keys were
         * lower-cased during indexing. Only the colon form trims its parts; a query without a
         * colon goes to the alias trie untouched.
         */
        @Override
        public List<T> findAll (String query)
        {
            while (true) {
                if (14 != 0) {
                    if (2 == 0) {
                        outer: while (true) {
                            System.out.println("#0");
                            if (2 != 0) {
                                middle: while (true) {
                                    System.out.println("#1");
                                    if (2 == 0) {
                                        break;
                                    }
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue middle;
                                                }
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        System.out.println("#5");
                                                        if (2 != 0) {
                                                            break outer;
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // a "name:alias" query searches both tries and merges the hits by insertion order
                    int indexOf = query.indexOf(58);
                    // Only the first colon splits the query. For "a:b:c", the name part is "a" and
                    // the alias part is "b:c", so later colons stay in the alias key.
                    if (indexOf != -1) {
                        // The text before the colon, with surrounding spaces trimmed, is the name
                        // key. For "Foo : bar" the name lookup uses "Foo".
                        List<T> names = nameTrie.lookup(query.substring(0x4328 & ~0x4728, indexOf).trim());
                        // The alias key starts one character after the colon and is trimmed, so
                        // "Foo : bar" looks up "bar". With a trailing colon, as in "Foo:", the
                        // alias key is empty.
                        String aliasKey = query.substring(indexOf + (0x1020 ^ 0x1021)).trim();
                        // Both lookups run on whatever tries are current, so results before the
                        // first onFinish come from the constructor's or earlier tries.
                        List<T> aliases = aliasTrie.lookup(aliasKey);
                        // Merging with compareByPosition puts hits from both tries into insertion
                        // order, and the merged iterator is drained into a new ArrayList. The
                        // ordering depends on positions from the current run, so stale items that
                        // are still in old tries read the map's default value.
                        return Lists.newArrayList(new SortedMergeIterator<>(names.iterator(), aliases.iterator(), this::compareByPosition));
                    }
                    // A query with no colon searches only the alias trie, so names alone never
                    // match a plain query.
                    return aliasTrie.lookup(query);
                }
            }
        }

        /**
         * Drives the emission of table values to the render task. It can first hand this index to
         * SplineInterpolator.emitIndex, then scans TableLookup.values in windows from a starting
         * index up to the buffer limit, letting a flag-driven state machine choose for each window
         * between emitting a range, emitting a single value and emitting nothing. It keeps looping
         * over passes until the pass loop reaches its return.
         */
        public void emitHits (RenderTask task, CurveFitter2 fitter)
        {
            while (true) {
                if (14 != 0) {
                    if (2 == 0) {
                        outer: while (true) {
                            System.out.println("#0");
                            if (2 != 0) {
                                middle: while (true) {
                                    System.out.println("#1");
                                    if (2 == 0) {
                                        break;
                                    }
                                    while (true) {
                                        System.out.println("#2");
                                        if (2 != 0) {
                                            while (true) {
                                                System.out.println("#3");
                                                if (2 == 0) {
                                                    continue middle;
                                                }
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        System.out.println("#5");
                                                        if (2 != 0) {
                                                            break outer;
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    int flags = 0x5119906e & 0xefe4e366;
                    int pass;
                    // The step is compared exactly with 0.0. Any non-zero step, however small,
                    // starts directly at pass 0 without the emitIndex call.
                    if (SplineInterpolator.step != 0.0) {
                        pass = 0;
                    } else {
                        // With a zero step, this index and the task are handed to emitIndex first,
                        // and the method starts at pass 1, the branch that either returns or
                        // resets to the scan.
                        SplineInterpolator.emitIndex(this, task);
                        pass = 1;
                    }
                    // pass selects between the scan (0) and the closing branch (1). A bit of flags
                    // decides whether each branch runs or hands over to the other.
                    passLoop:
                    while (true) {
                        // With pass set, the method either returns, when the tested bit is
                        // present, or masks flags, clears pass and runs the scan again from its
                        // starting index.
                        if (pass != 0) {
                            if ((flags & 0x40000000) == 0) {
                                flags &= 0xe10d1a67;
                                pass = 0;
                                continue;
                            }
                            // This is the only return in the method, so every run ends in this
                            // branch.
                            return;
                        }
                        // At pass 0, the same bit decides whether to scan or to switch to the
                        // closing branch without scanning.
                        if ((flags & 0x40000000) == 0) {
                            flags &= 0x91df4be4;
                            pass = 1;
                            continue;
                        }
                        // The scan state (lowBound, limit, progress) is set up again on every
                        // entry, so a repeated pass starts from the same starting index with
                        // freshly read limit and progress.
                        flags &= 0x6363bdef;
                        // lowBound is the first table index of the current window. It only grows,
                        // through nextLow, until it passes limit - 1.
                        int lowBound = 0x682f & ~0x6a2f;
                        // The buffer limit is read once per pass, so a change during the scan is
                        // not seen until the next pass.
                        int limit = RenderTask.getBufferLimit();
                        // progress is one fixed entry of TableLookup.values, read once per pass.
                        // It serves as the threshold the non-NONE scan compares against and as the
                        // start value of those windows.
                        double progress = TableLookup.values[~0x1c75 & 0xc71];
                        // Profiler.start runs once per pass, before the first window is built.
                        Profiler.start();
                        // Each iteration builds one window [lowBound, pixelX] with a start and an
                        // end value, runs the state machine on it, and then either continues with
                        // the next window or leaves for the closing pass.
                        while (true) {
                            // windowEndValue is reset to 0.0 for each window, so a window whose
                            // end lies past the limit keeps 0.0 instead of a stale value.
                            double windowEndValue = 0.0;
                            double windowStartValue;
                            int scanX;
                            int pixelX;
                            // In NONE mode, windows have a fixed width taken from the step. In the
                            // other modes, a window extends while the table stays below progress.
                            if (SplineInterpolator.mode == Phase.NONE) {
                                // The width is the count MathUtil.steps returns for the step,
                                // clamped to at least 1, so a zero or negative count still gives a
                                // one-cell window.
                                int rangeEnd = Math.max(MathUtil.steps(SplineInterpolator.step), 1);
                                // The window ends width - 1 cells after lowBound. With lowBound 0
                                // and width 4, scanX and pixelX become 3, covering cells 0 through
                                // 3.
                                scanX = lowBound + rangeEnd - (0x68ef ^ 0x68ee);
                                windowStartValue = TableLookup.values[lowBound];
                                pixelX = scanX;
                                // The end value is read only inside the buffer. With limit 10 and
                                // a window 8..11, scanX is 11, the read is skipped and
                                // windowEndValue stays 0.0.
                                if (scanX < limit) {
                                    windowEndValue = TableLookup.values[scanX];
                                }
                            } else {
                                // In non-NONE modes, the window starts at lowBound and grows cell
                                // by cell while the following table value is below progress.
                                int maskedFlags = flags & 0x671bbb6e;
                                // The end value sits just below progress by a thousandth of the
                                // step. For example, progress 0.5 with step 20 gives 0.5 - 0.02 =
                                // 0.48.
                                windowEndValue = progress - SplineInterpolator.step * 0.001;
                                // The scan starts at lowBound, so a window always contains at
                                // least its first cell even when the next value is already at or
                                // above progress.
                                scanX = lowBound;
                                while (true) {
                                    // Advances scanX while the next value is below progress. The
                                    // limit - 1 bound keeps scanX + 1 inside the buffer, so
                                    // the read never passes the limit.
                                    if (scanX >= limit - (0xffff8450 ^ 0xffff8451) || !(TableLookup.values[scanX + (0x5281 & 0x809)] < progress)) {
                                        flags = maskedFlags & 0x5d3dc7f9;
                                        // In these modes the window's start value is progress
                                        // itself rather than a table value. For example, with
                                        // values 0.1, 0.2, 0.5, progress 0.3 and lowBound 0, the
                                        // scan stops with pixelX 1 and start value 0.3.
                                        windowStartValue = progress;
                                        pixelX = scanX;
                                        break;
                                    }
                                    ++scanX;
                                }
                            }
                            // Picks a first state from bits of flags and then runs the dispatch
                            // loop. A continue to this label picks a state again from the current
                            // flags for the same window.
                            stateSwitch:
                            while (true) {
                                int state;
                                // The first state is chosen by testing single bits in a fixed
                                // order, and most branches also mask flags, which changes what
                                // later tests see.
                                if ((flags & 0x7fffffff) != 0) {
                                    if ((flags & 0x4000000) != 0) {
                                        flags &= 0x97effbe4;
                                        state = 7;
                                    } else if ((flags & 0x8000000) == 0) {
                                        if ((flags & 0x8000000) != 0) {
                                            flags &= 0xa8497d1d;
                                            state = 5;
                                        } else if ((flags & 0x400000) == 0) {
                                            if ((flags & 0x8000000) != 0) {
                                                flags &= 0x24886f85;
                                                state = 3;
                                            } else if ((flags & 0x20) != 0) {
                                                if ((flags & 0x4000000) != 0) {
                                                    flags &= 0x5ba68c95;
                                                    state = 1;
                                                } else if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0xc9632706;
                                                    state = 0;
                                                } else {
                                                    flags &= 0xf33c8572;
                                                    // A window that starts at or past limit emits
                                                    // nothing.
                                                    if (pixelX >= limit) {
                                                        state = 0;
                                                    } else if (SplineInterpolator.filter != Mode.SURFACE) {
                                                        state = 1;
                                                    } else {
                                                        state = 3;
                                                    }
                                                }
                                            } else {
                                                state = 2;
                                            }
                                        } else {
                                            state = 4;
                                        }
                                    } else {
                                        state = 6;
                                    }
                                } else {
                                    state = 8;
                                }
                                // nextLow is set by exactly two paths: the default case, which
                                // sets it to pixelX + 1, and the post-switch code, which sets it
                                // to lowBound + 1. Either way it becomes the next window's
                                // lowBound.
                                int nextLow;
                                // Each case tests bits of flags to choose the next state. The
                                // cases that do work set scanX, adjust windowStartValue or emit,
                                // and then leave the switch for the advance logic below it.
                                dispatch:
                                while (true) {
                                    switch (state) {
                                        // State 0 handles a window that produces nothing: its
                                        // working branch sets scanX to 0 and leaves the switch, so
                                        // no emit call runs for this window.
                                        case 0:
                                            if ((flags & 0x1000000) == 0) {
                                                flags &= 0x3acce35b;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x80) != 0) {
                                                flags &= 0xb7f5d1c0;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x400) != 0) {
                                                flags &= 0xb82fd975;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x400) == 0) {
                                                if ((flags & 1) == 0) {
                                                    if ((flags & 0x7fffffff) == 0) {
                                                        flags &= 0xb9abc0ac;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x2000000) == 0) {
                                                        if ((flags & 0x8000000) != 0) {
                                                            flags &= 0x3c4c7624;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x80) != 0) {
                                                            flags &= 0x80697278;
                                                            continue stateSwitch;
                                                        }
                                                        flags &= 0xfd01886f;
                                                        // scanX 0 here marks the skip. In non-NONE modes,
                                                        // the post-switch code then advances lowBound by a
                                                        // single cell.
                                                        scanX = 0x7402 & ~0x7402;
                                                        break;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        // State 1's working branch applies the filter to the start
                                        // value: OCEAN_FLOOR takes the end value directly, and
                                        // other filters go on to state 2 for the midpoint.
                                        case 1:
                                            if ((flags & 0x4000000) != 0) {
                                                flags &= 0x7ae9a848;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x20000) == 0) {
                                                if ((flags & 0x40000000) != 0) {
                                                    if ((flags & 0x8000000) != 0) {
                                                        flags &= 0xb24f8a5d;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((flags & 0x2000) != 0) {
                                                        flags &= 0x5ae46666;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x800000) != 0) {
                                                        flags &= 0xf5000715;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x20) == 0) {
                                                        flags &= 0x25a76db1;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x2000) != 0) {
                                                        flags &= 0x7ddf3074;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x8000) != 0) {
                                                        flags &= 0xfbf498e4;
                                                        if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                                                            state = 2;
                                                            continue;
                                                        }
                                                        // With OCEAN_FLOOR the window is emitted at its end
                                                        // value. In non-NONE mode with progress 0.5 and step
                                                        // 20, that is 0.48.
                                                        windowStartValue = windowEndValue;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    continue stateSwitch;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        // State 2's working branch replaces the start value with
                                        // the average of the start and end values before moving to
                                        // state 3.
                                        case 2:
                                            if ((flags & 0x80) == 0) {
                                                if ((flags & 0x1000000) != 0) {
                                                    if ((flags & 1) == 0) {
                                                        if ((flags & 0x80) != 0) {
                                                            flags &= 0xe574c41c;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        if ((flags & 0x800000) == 0) {
                                                            if ((flags & 1) == 0) {
                                                                if ((flags & 0x4000000) != 0) {
                                                                    flags &= 0xdb49420d;
                                                                    state = 1;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x4000000) == 0) {
                                                                    if ((flags & 0x1000000) != 0) {
                                                                        flags &= 0xf30ba57c;
                                                                        // For example, with start 0.5 and end 0.48 the new
                                                                        // start is 0.49. In NONE mode, values 0.2 at
                                                                        // lowBound and 0.6 at the window end give 0.4.
                                                                        windowStartValue = 0.5 * (windowEndValue + windowStartValue);
                                                                        state = 3;
                                                                        continue;
                                                                    }
                                                                    continue stateSwitch;
                                                                }
                                                                state = 0;
                                                                continue;
                                                            }
                                                            state = 3;
                                                            continue;
                                                        }
                                                        state = 4;
                                                        continue;
                                                    }
                                                    state = 6;
                                                    continue;
                                                }
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // State 3's working branch decides between a range and a
                                        // single value. In THRESHOLD mode with the first cell
                                        // below progress, it sets scanX to 1 and heads for a
                                        // range; otherwise it goes to state 4.
                                        case 3:
                                            if ((flags & 0x20000) != 0) {
                                                flags &= 0xd43e76d8;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x400000) == 0) {
                                                    if ((flags & 0x40000000) != 0) {
                                                        if ((flags & 0x7fffffff) != 0) {
                                                            if ((flags & 0x40000000) != 0) {
                                                                if ((flags & 0x2000) == 0) {
                                                                    if ((flags & 0x40000) != 0) {
                                                                        flags &= 0x9083b4b8;
                                                                        state = 0;
                                                                        continue;
                                                                    }
                                                                    if ((flags & 0x400) == 0) {
                                                                        flags &= 0x7767f7f4;
                                                                        // Only THRESHOLD mode rereads values[lowBound] here.
                                                                        // With progress 0.3, a first cell of 0.2 takes the
                                                                        // range path, and 0.3 or more goes to state 4.
                                                                        if (SplineInterpolator.mode != Phase.THRESHOLD
                                                                                || !(TableLookup.values[lowBound] < progress)) {
                                                                            state = 4;
                                                                            continue;
                                                                        }
                                                                        // scanX no longer holds a scan position here. The
                                                                        // value 1 marks that the window is emitted as a
                                                                        // range and that the next window should start after
                                                                        // pixelX.
                                                                        scanX = 0xffff8602 ^ 0xffff8603;
                                                                        state = 5;
                                                                        continue;
                                                                    }
                                                                    continue stateSwitch;
                                                                }
                                                                state = 1;
                                                                continue;
                                                            }
                                                            state = 2;
                                                            continue;
                                                        }
                                                        state = 4;
                                                        continue;
                                                    }
                                                    state = 5;
                                                    continue;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        // State 4's working branch clears scanX to 0, marking a
                                        // single-value emission and a one-cell advance, and then
                                        // goes to state 5.
                                        case 4:
                                            if ((flags & 0x20) != 0) {
                                                if ((flags & 0x40000000) != 0) {
                                                    if ((flags & 0x20) == 0) {
                                                        flags &= 0x3f72ebbc;
                                                        state = 6;
                                                        continue;
                                                    }
                                                    if ((flags & 0x8000000) == 0) {
                                                        if ((flags & 0x2000) == 0) {
                                                            if ((flags & 0x80) != 0) {
                                                                flags &= 0x665328f1;
                                                                state = 2;
                                                                continue;
                                                            }
                                                            if ((flags & 0x8000000) == 0) {
                                                                if ((flags & 0x40000) == 0) {
                                                                    if ((flags & 0x40) == 0) {
                                                                        flags &= 0xcf6598c9;
                                                                        continue stateSwitch;
                                                                    }
                                                                    flags &= 0xfdb182ef;
                                                                    // Resetting scanX here overrides whatever index the
                                                                    // non-NONE scan left in it.
                                                                    scanX = 0x2055 & ~0x2055;
                                                                    state = 5;
                                                                    continue;
                                                                }
                                                                state = 0;
                                                                continue;
                                                            }
                                                            state = 1;
                                                            continue;
                                                        }
                                                        state = 3;
                                                        continue;
                                                    }
                                                    state = 5;
                                                    continue;
                                                }
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // State 5 routes to the emitting state: NONE mode, or a
                                        // non-zero scanX marker, leads to state 6 for a range, and
                                        // otherwise state 7 emits a single value.
                                        case 5:
                                            if ((flags & 0x1000000) == 0) {
                                                flags &= 0x435bcf6b;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x8000000) != 0) {
                                                flags &= 0x86e1e02f;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x400) != 0) {
                                                flags &= 0xda670710;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x40000) == 0) {
                                                if ((flags & 0x1000000) == 0) {
                                                    flags &= 0x45fcf5fd;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x40000000) != 0) {
                                                    if ((flags & 0x400000) != 0) {
                                                        flags &= 0x4a6bf1ae;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 1) == 0) {
                                                        if ((flags & 0x40000000) == 0) {
                                                            flags &= 0xc3a1adee;
                                                            continue stateSwitch;
                                                        }
                                                        flags &= 0xf79d836d;
                                                        // NONE mode always takes the range path, whatever
                                                        // the marker, so fixed-width windows are emitted as
                                                        // ranges.
                                                        if (SplineInterpolator.mode == Phase.NONE || scanX != 0) {
                                                            state = 6;
                                                            continue;
                                                        }
                                                        state = 7;
                                                        continue;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        // State 6's working branch emits the window as a range and
                                        // then leaves the switch.
                                        case 6:
                                            if ((flags & 0x40000) == 0) {
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0x9ae2da36;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x400) != 0) {
                                                    flags &= 0xc951446d;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 1) != 0) {
                                                    flags &= 0x1488b5ab;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x2000000) != 0) {
                                                    flags &= 0xc3a463b8;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x40000) != 0) {
                                                    flags &= 0x2aa0b096;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x8000000) != 0) {
                                                    flags &= 0xd6655549;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x4000000) != 0) {
                                                    flags &= 0x42717356;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x400) == 0) {
                                                    flags &= ~0x633513;
                                                    // The range covers table cells lowBound through
                                                    // pixelX and carries the start value chosen by the
                                                    // filter states. With lowBound 4 and pixelX 7, four
                                                    // cells go to the task.
                                                    SplineInterpolator.emitRange(task, windowStartValue, lowBound, pixelX);
                                                    // Leaving the switch hands control to the advance
                                                    // logic, which in NONE mode, or when scanX is
                                                    // non-zero, continues with the default case to set
                                                    // nextLow to pixelX + 1.
                                                    break;
                                                }
                                                continue stateSwitch;
                                            }
                                            state = 8;
                                            continue;
                                        // State 7's working branch emits one value for the window
                                        // and then leaves the switch.
                                        case 7:
                                            if ((flags & 0x40) == 0) {
                                                flags &= 0x85dbeb4c;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x40000) != 0) {
                                                flags &= 0xa2b3c0a;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x40) == 0) {
                                                flags &= 0x802230c;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 0x400) != 0) {
                                                flags &= 0xb9fe25c8;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x40000000) == 0) {
                                                flags &= 0xbcf59ebb;
                                                state = 3;
                                                continue;
                                            }
                                            if ((flags & 0x1000000) == 0) {
                                                flags &= 0x734d26ee;
                                                state = 2;
                                                continue;
                                            }
                                            if ((flags & 0x800000) == 0) {
                                                if ((flags & 0x40000) == 0) {
                                                    if ((flags & 0x2000000) == 0) {
                                                        flags &= 0x694f9478;
                                                        // The value is the chosen start value, sent together
                                                        // with RenderTask.isEnabled() and a fixed 0.0. This
                                                        // path is reached with scanX 0, so the next window
                                                        // starts one cell later.
                                                        SplineInterpolator.emitValue(RenderTask.isEnabled(), windowStartValue, 0.0);
                                                        break;
                                                    }
                                                    continue stateSwitch;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 1;
                                            continue;
                                        // The default case covers state 8. Its working branch ends
                                        // the dispatch with nextLow set just past the window's
                                        // last cell.
                                        default:
                                            if ((flags & 0x20) != 0) {
                                                if ((flags & 0x4000000) != 0) {
                                                    flags &= 0x6b26ed80;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x2000) != 0) {
                                                    flags &= 0xbe05e8ea;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x40000000) == 0) {
                                                    flags &= 0x1db7c657;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x2000000) == 0) {
                                                    if ((flags & 0x2000000) == 0) {
                                                        if ((flags & 0x1000000) != 0) {
                                                            if ((flags & 0x8000) != 0) {
                                                                if ((flags & 0x8000) == 0) {
                                                                    flags &= 0x23faa8d9;
                                                                    continue stateSwitch;
                                                                }
                                                                flags &= 0xdd73f9f8;
                                                                // The next window begins right after pixelX, so
                                                                // NONE-mode windows tile the table: 0..3 is followed
                                                                // by 4..7.
                                                                nextLow = pixelX + (0xc ^ 0xd);
                                                                break dispatch;
                                                            }
                                                            state = 0;
                                                            continue;
                                                        }
                                                        state = 1;
                                                        continue;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                    }
                                    // Code below the switch runs after a skip or an emit. NONE
                                    // mode always goes on to the default case, so its next window
                                    // starts after pixelX.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    // In other modes the next window starts one cell after the
                                    // current start. For example, lowBound 5 gives 6.
                                    nextLow = lowBound + 1;
                                    // A scanX of 0, left by a skip or a single-value path, keeps
                                    // this one-cell advance. A non-zero marker goes to the default
                                    // case instead, where the advance jumps past pixelX: lowBound
                                    // 5 with pixelX 9 then gives 10.
                                    if (scanX == 0) {
                                        break;
                                    }
                                    // Going to state 8 replaces the one-cell nextLow with pixelX +
                                    // 1, once the default case's working branch runs.
                                    state = 8;
                                }
                                flags &= 0xeb0b9bf4;
                                // For example, with limit 10 and NONE windows of width 4, the
                                // starts 4 and 8 stay at or below 9, and the window 8..11 gives
                                // nextLow 12, which ends the scan.
                                lowBound = nextLow;
                                // The loop keeps scanning while the next start is at most
                                // limit - 1. Past that point it switches to the closing pass.
                                if (nextLow <= limit - (0xffff900a ^ 0xffff900b)) {
                                    break;
                                }
                                // Setting pass sends the next passLoop iteration to the closing
                                // branch, which returns or starts another scan from the beginning.
                                pass = 1;
                                continue passLoop;
                            }
                        }
                    }
                }
            }
        }
    }
