package app.curve2;

/** A block entity that eases open and shut: how far open it is at a moment between ticks. */
public interface Easing {
    float apply(float partialTick);
}
