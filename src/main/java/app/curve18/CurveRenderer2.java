package app.curve18;

public class CurveRenderer2 {
}
