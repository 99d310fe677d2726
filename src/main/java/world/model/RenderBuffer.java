package world.model;

/** A buffer rope and quad vertices are written to, under the name the leash renderer uses. */
public class RenderBuffer extends app.animation.curve.BufferSource {
}
