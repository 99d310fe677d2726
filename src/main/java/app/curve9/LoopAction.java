package app.curve9;

import app.curve23.LoopScheduler;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step LoopScheduler adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class LoopAction implements ThrowingAction {
    public LoopScheduler loopScheduler;

    public LoopAction() {
    }

    public LoopAction(LoopScheduler loopScheduler) {
        this.loopScheduler = loopScheduler;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
