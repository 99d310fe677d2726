package app.curve23;

import app4.Partition.RenderTask;

public abstract class BaseTask {
    public abstract void build();

    public abstract void partition(RenderTask canvas, Bounds b);
}
