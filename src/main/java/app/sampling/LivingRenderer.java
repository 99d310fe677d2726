package app.sampling;

import app.curve17.RenderConfig;

public abstract class LivingRenderer {
    public LivingRenderer() {
    }

    public LivingRenderer(RenderConfig renderConfig) {
    }
}
