package app;

import app.render3.SamplerTask;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step SamplerTask adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class StatusView implements ThrowingAction {
    public SamplerTask samplerTask;

    public StatusView() {
    }

    public StatusView(SamplerTask samplerTask) {
        this.samplerTask = samplerTask;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
