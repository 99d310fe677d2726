package interpolation;

public class Interpolator {
}
