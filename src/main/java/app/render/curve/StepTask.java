package app.render.curve;

import app.aim.KeyframeAnimator;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step KeyframeAnimator adds in build; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class StepTask implements ThrowingAction {
    public final KeyframeAnimator animator;

    public StepTask(KeyframeAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
