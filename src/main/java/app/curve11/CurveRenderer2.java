package app.curve11;

public class CurveRenderer2 {
}
