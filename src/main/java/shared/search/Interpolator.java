package shared.search;

public class Interpolator {
}
