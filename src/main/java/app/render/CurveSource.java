package app.render;

public class CurveSource {
}
