package defaults;

public class CurveDefaults {
	public static final CurveDefaults HANDLE = new CurveDefaults();
	public static final CurveDefaults NONE = new CurveDefaults();
	public static final CurveDefaults KIND_DEFAULT = new CurveDefaults();

	public CurveDefaults() {
	}
}
