package aim;

public enum CurveDefaults {
	DEFAULT;
}
