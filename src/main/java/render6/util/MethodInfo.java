package render6.util;

public enum MethodInfo {
	MANGROVE_SWAMP,
	SWAMP;
}
