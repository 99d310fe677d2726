package app.render.curve;

public class SamplingOptions {
}
