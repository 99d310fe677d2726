package app.text;

/** A task the walk hands what it finds to, timed along the shared table. */
public class Timeline extends app.curve15.RenderTask {
}
