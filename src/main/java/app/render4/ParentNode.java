/*
 * Routes FlowProbe calls through a tree of nodes. Point-based calls go to the first child whose
 * checkFlowPair accepts the coordinates, while checkFlowQuintuple and the int and char variants go
 * up to the node returned by getParent. testFlowTriple and checkFlowFlag each pick a child and
 * pass it to attachChild. The enabled flag is set in testFlowTriple and cleared in
 * verifyFlowTriple, and checkFlowQuintuple forwards only while it is set.
 */
package app.render4;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Optional;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import app.curve3.FlowProbe;

public interface ParentNode extends FlowProbe {
    List<? extends FlowProbe> getChildren();

    /**
     * Returns the first child in list order whose checkFlowPair accepts the point, so where
     * children overlap the earlier one wins; an empty list gives Optional.empty().
     */
    default Optional<FlowProbe> findChildAt(double x, double y) {
        Iterator<? extends FlowProbe> iterator = getChildren().iterator();
        while (iterator.hasNext()) {
            FlowProbe child = iterator.next();
            if (child.checkFlowPair(x, y)) {
                return Optional.of(child);
            }
        }
        return Optional.empty();
    }

    @Override
    default boolean testFlowTriple(double v1, double v2, int v3) {
        Iterator<? extends FlowProbe> iterator = getChildren().iterator();
        while (iterator.hasNext()) {
            FlowProbe child = iterator.next();
            if (child.testFlowTriple(v1, v2, v3)) {
                attachChild(child);
                // Only a v3 of zero sets the enabled flag that checkFlowQuintuple later requires;
                // other values still attach the child and return true.
                if (v3 == 0) {
                    setEnabled(true);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    default boolean verifyFlowTriple(double v1, double v2, int v3) {
        // The flag is cleared before delegation, so it ends false even when no child is found at
        // the point.
        setEnabled(false);
        return findChildAt(v1, v2).filter(child -> child.verifyFlowTriple(v1, v2, v3)).isPresent();
    }

    @Override
    default boolean checkFlowQuintuple(double v1, double v2, int v3, double v4, double v5) {
        // Forwarding needs a non-null getParent, the enabled flag set and v3 equal to zero; if any
        // condition fails, false is returned without calling anything.
        if (getParent() == null || !isEnabled() || v3 != 0) {
            return false;
        }
        return getParent().checkFlowQuintuple(v1, v2, v3, v4, v5);
    }

    boolean isEnabled();

    void setEnabled(boolean v);

    @Override
    default boolean checkFlowDoubles(double v1, double v2, double v3) {
        return findChildAt(v1, v2).filter(child -> child.checkFlowDoubles(v1, v2, v3)).isPresent();
    }

    @Override
    default boolean checkFlowIntTriple(int v1, int v2, int v3) {
        return getParent() != null && getParent().checkFlowIntTriple(v1, v2, v3);
    }

    @Override
    default boolean checkFlowInts(int v1, int v2, int v3) {
        return getParent() != null && getParent().checkFlowInts(v1, v2, v3);
    }

    @Override
    default boolean checkFlowCharInt(char v1, int v2) {
        return getParent() != null && getParent().checkFlowCharInt(v1, v2);
    }

    @Nullable
    FlowProbe getParent();

    void attachChild(FlowProbe v);

    default void addEnabledChild(FlowProbe v) {
        attachChild(v);
        // The added child is asked to take a forward step, and its boolean result is ignored.
        v.checkFlowFlag(true);
    }

    default void addChild(FlowProbe v) {
        attachChild(v);
    }

    // The current child handles the step first; otherwise the next accepting child in the given direction is attached.
    @Override
    default boolean checkFlowFlag(boolean forwards) {
        FlowProbe current = getParent();
        boolean hasCurrent = current != null;
        if (!hasCurrent || !current.checkFlowFlag(forwards)) {
            List<? extends FlowProbe> children = getChildren();
            // indexOf returns -1 when the getParent node is not in the list, and the next branch
            // treats that like having no node at all.
            int index = children.indexOf(current);
            int start;
            if (!hasCurrent || index < 0) {
                // listIterator(int index) with index == size returns no next()
                start = forwards ? 0 : children.size();
            } else {
                // Forwards starts just past the current child; backwards starts at its own index,
                // since previous() yields the element before it. With children [a, b, c] and
                // current b at index 1, forwards starts at 2 and visits c, while backwards starts
                // at 1 and visits a.
                start = index + (forwards ? 1 : 0);
            }
            ListIterator<? extends FlowProbe> iterator = children.listIterator(start);
            BooleanSupplier hasDirectedNext = forwards ? iterator::hasNext : iterator::hasPrevious;
            Supplier<? extends FlowProbe> directedNext = forwards ? iterator::next : iterator::previous;
            while (hasDirectedNext.getAsBoolean()) {
                FlowProbe child = directedNext.get();
                if (child.checkFlowFlag(forwards)) {
                    attachChild(child);
                    return true;
                }
            }
            // When no child accepts the step, null is passed to attachChild before false is
            // returned.
            attachChild(null);
            return false;
        }
        return true;
    }
}
