package app3;

import app.text.layout.Vector3;
import item.Item10;

public class Navigator {
	public static Item10 nextNodeResult;

	public Navigator() {
	}

	public static Item10 nextNode(Vector3 vector3, Item10 item10) {
		return nextNodeResult;
	}
}
