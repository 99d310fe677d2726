package curves;

import java.util.ArrayList;
import java.util.List;

import app.curve22.Input;

/**
 * An id an empty place is drawn with: START the sheet the pictures sit on, then one picture per
 * kind of place, by the kind's index, in the order the host registers them.
 */
public class Curve extends Input {
	private static final List<Curve> VALUES = new ArrayList<>();

	/** The sheet the pictures sit on; the host sets it. */
	public static Curve START;

	public Curve(String namespace, String path) {
		super(namespace, path);
	}

	/** Adds the id as the picture of the next kind of place and returns it. */
	public static Curve register(Curve curve) {
		VALUES.add(curve);
		return curve;
	}

	/** The registered pictures, by index. */
	public static Curve[] values() {
		return VALUES.toArray(new Curve[0]);
	}
}
