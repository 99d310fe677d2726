package spline;

public class Curve8 {
}
