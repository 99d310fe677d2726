package app.render7;

import app.curve16.TransformPipeline;
import app.curve4.Renderer3;
import app.layout.Encoder2;

public class ProcessingException extends RuntimeException {
    public ProcessingException() {
    }

    public void attach(Class<? extends TransformPipeline> classValue) {
    }

    public void attachSource(Class<? extends Encoder2> classValue) {
    }

    public void noteOrigin(Class<? extends Renderer3> classValue) {
    }
}
