package app.curve23;

import app.curve16.TransformPipeline;

import app4.Partition.RenderTask;

/** A pipeline (app.curve16.TransformPipeline) whose walk takes the partition's task and bounds. */
public abstract class BaseTask extends TransformPipeline {
    public abstract void partition(RenderTask canvas, Bounds b);
}
