package app;

import app.render3.SamplerTask;

public class StatusView {
    public SamplerTask samplerTask;

    public StatusView() {
    }

    public StatusView(SamplerTask samplerTask) {
        this.samplerTask = samplerTask;
    }

}
