package app;

public class CurveRenderer {
}
