package app.curve15;

import app4.Partition;

/**
 * The walk's task: the table's size and the current task under the name some walks read them by.
 */
public class Path6 extends RenderTask {
    public static Partition.RenderTask instance() {
        return current();
    }
}
