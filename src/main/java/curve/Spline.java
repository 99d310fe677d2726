package curve;

public class Spline {
}
