package app.curve23;

/** The owner a sampler is made for (the pipeline's handler registry is one). */
public interface RenderContext {
}
