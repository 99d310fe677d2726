package app.curve15;

/**
 * The walk's task: the table's size and the current task under the name some walks read them by.
 */
public class Path5 extends RenderTask {
}
