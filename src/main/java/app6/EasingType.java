package app6;

public enum EasingType {
	NONE, SIDE_FOUR, SIDE_THREE, SIDE_TWO, SIDE_ONE;
}
