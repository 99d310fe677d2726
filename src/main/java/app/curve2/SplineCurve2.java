package app.curve2;

/** A plain particle kind, with no data beyond the kind itself. */
public class SplineCurve2 implements app3.Anchor4, shared.Anchor4, particle.Anchor4 {
}
