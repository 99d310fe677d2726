/*
 * A callback interface whose single method receives a DraggablePanel.
 */
package app.cache.loader;

import app4.DraggablePanel;

public interface SegmentListener {
    public void onSegment(DraggablePanel e);
}
