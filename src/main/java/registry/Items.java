package registry;

public enum Items {
	OUTER_INGREDIENT,
	CENTER_INGREDIENT,
	RESULT
}
