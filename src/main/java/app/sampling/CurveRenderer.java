package app.sampling;

public class CurveRenderer {
}
