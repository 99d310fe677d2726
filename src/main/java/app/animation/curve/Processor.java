package app.animation.curve;

public interface Processor {
}
