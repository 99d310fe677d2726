package app4;

import app.curve16.Scorer;
import app.curve18.Direction;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import java.util.List;

public class Expander {
	public static List expandResult;

	public Expander() {
	}

	public static List expand(Scorer scorer, BlockState blockState, Vector3 vector3, Direction direction, List list) {
		return expandResult;
	}
}
