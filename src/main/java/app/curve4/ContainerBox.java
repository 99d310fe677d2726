/*
 * Declares a tree node spanning a range of offsets, giving its parent, children, text and the node
 * at an offset.
 */
package app.curve4;

import java.util.List;

public interface ContainerBox {

   ContainerBox getParent();

   long getStart();

   long getEnd();

   long getLength();

   String getText();

   boolean isEmpty();

   boolean containsOffset(long offset);

   List<ContainerBox> getChildren();

   List<ContainerBox> getChildrenFrom(long offset);

   ContainerBox getNodeAt(long offset);
}
