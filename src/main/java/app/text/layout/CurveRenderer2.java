package app.text.layout;

public class CurveRenderer2 {
}
