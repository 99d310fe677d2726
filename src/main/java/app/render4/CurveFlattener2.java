package app.render4;

public class CurveFlattener2 {
}
