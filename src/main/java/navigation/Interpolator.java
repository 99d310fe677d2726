package navigation;

public class Interpolator {
}
