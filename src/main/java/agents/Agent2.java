package agents;

import app.curve15.RenderTask;
import regions.Region;

public abstract class Agent2 {
    public abstract void processSamples(RenderTask context, Region status);
}
