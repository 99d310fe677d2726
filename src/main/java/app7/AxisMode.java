package app7;

public enum AxisMode {
	FLOOR, CEILING, DOUBLE_WALL, SINGLE_WALL;
}
