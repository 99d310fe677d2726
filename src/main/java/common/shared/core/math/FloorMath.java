package common.shared.core.math;

public class FloorMath {
}
