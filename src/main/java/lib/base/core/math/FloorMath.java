package lib.base.core.math;

public class FloorMath {
}
