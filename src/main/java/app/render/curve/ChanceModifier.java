package app.render.curve;

public class ChanceModifier {
}
