/*
 * Describes a tree of Element2 nodes with a root, scoring and depth. It also flattens the children
 * of several roots into one list. Both bulk expansions go through collectEach, which hands every
 * root the same output list, so results keep root order.
 */
package app6;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import app.curve7.Element2;

public interface TreeExpander {
    Element2 getRoot();

    int score(Element2 source, Supplier<Element2> context);

    int depth(Element2 source);

    void collectChildren(Element2 source, List<Element2> output);

    void expandInto(Element2 source, Supplier<Element2> context, List<Element2> output);

    default List<Element2> expandAll(List<Element2> roots) {
        return this.collectEach(roots, this::collectChildren);
    }

    default List<Element2> expandAllWith(List<Element2> roots, Supplier<Element2> context) {
        return this.collectEach(roots,
                (element, output) -> this.expandInto(element, context, output));
    }

    /**
     * Returns an empty list for empty roots, and a collector may append any number of elements per
     * root.
     */
    default List<Element2> collectEach(List<Element2> roots, BiConsumer<Element2, List<Element2>> collector) {
        List<Element2> flattened = Lists.newArrayList();
        for (Element2 element : roots) {
            collector.accept(element, flattened);
        }

        return flattened;
    }
}
