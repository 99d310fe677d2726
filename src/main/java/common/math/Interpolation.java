package common.math;

public class Interpolation {
}
