package app6;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import tree.Element;

public interface TreeExpander {
    Element getRoot();

    int score(Element source, Supplier<Element> context);

    int depth(Element source);

    void collectChildren(Element source, List<Element> output);

    void expandInto(Element source, Supplier<Element> context, List<Element> output);

    /**
     * Children of every root are appended to one shared list in the order the roots are given; an
     * empty roots list yields an empty list.
     */
    default List<Element> expandAll(List<Element> roots) {
        return this.collectEach(roots, this::collectChildren);
    }

    default List<Element> expandAllWith(List<Element> roots, Supplier<Element> context) {
        return this.collectEach(roots,
                (element, output) -> this.expandInto(element, context, output));
    }

    /**
     * The collector must append to the list it is given. Each call gets a new mutable list, so
     * callers may change the result.
     */
    default List<Element> collectEach(List<Element> roots, BiConsumer<Element, List<Element>> collector) {
        List<Element> flattened = Lists.newArrayList();
        for (Element element : roots) {
            collector.accept(element, flattened);
        }

        return flattened;
    }
}
