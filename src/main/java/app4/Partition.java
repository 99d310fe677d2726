package app4;

import java.util.Collections;

/**
 * A task of the shared walk that also takes the packets and nodes handed to it by visitors; it
 * keeps all of it, in order, like every task.
 */
public class Partition extends app.curve15.RenderTask {

    public Partition() {
    }

    /** Takes a visiting packet. */
    public void visit16(Object packet) {
        receive("visit16", Collections.singletonList(packet));
    }

    /** Takes a visiting packet. */
    public void visit73(Object packet) {
        receive("visit73", Collections.singletonList(packet));
    }

    /** The task that the walks of this package's callers are given. */
    public static class RenderTask extends Partition {

        public RenderTask() {
        }
    }
}
