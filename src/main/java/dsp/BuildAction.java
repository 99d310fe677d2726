package dsp;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.search2.TimingInterpolator;

/** The step TimingInterpolator adds in build; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class BuildAction implements ThrowingAction {
    public final TimingInterpolator timingInterpolator;

    public BuildAction(TimingInterpolator timingInterpolator) {
        this.timingInterpolator = timingInterpolator;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
