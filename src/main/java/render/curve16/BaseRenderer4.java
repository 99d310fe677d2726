package render.curve16;

import app.curve11.StepHandler;
import app.curve16.TransformPipeline;

/** A transform pipeline whose steps its subclass adds in build, handlers among them. */
public abstract class BaseRenderer4 extends TransformPipeline {
    public void addHandler(StepHandler stepHandler) {
        mapValues(stepHandler);
    }
}
