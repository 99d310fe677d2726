package app.sampling;

public class CurveData {
}
