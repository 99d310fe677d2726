package app2.curve9;

import app.curve9.SortOrder;
import app.text.layout.EntityType;
import app.text.layout.Vector3;
import base.curve16.Context;

public class MovementHelper {
	public static boolean tryMoveResult;

	public MovementHelper() {
	}

	public static boolean tryMove(SortOrder sortOrder, Context context, Vector3 vector3, EntityType entityType) {
		return tryMoveResult;
	}
}
