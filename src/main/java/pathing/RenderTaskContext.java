package pathing;

/** A level: the world context under the name these files import. */
public class RenderTaskContext extends app2.Context {
    /** The block ticks asked for in this level. */
    public TickList getTickScheduler() {
        return this.getTickList();
    }
}
