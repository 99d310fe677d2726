package app.render4;

public class CurveRenderer2 {
}
