package defaults;

public class CurveDefaults extends app.curve11.Item2 {
	public static final CurveDefaults HANDLE = new CurveDefaults();
	public static final CurveDefaults NONE = new CurveDefaults();
	public static final CurveDefaults KIND_DEFAULT = new CurveDefaults();

	public CurveDefaults() {
	}
}
