package app.layout;

import app.curve.Item;
import app3.MainScreen;

/** Rewrites the ids of items between the two protocol versions, by the id tables of MainScreen. */
public class AudioMixer {

	/** Gives the item the id it has in the newer version; an id with no counterpart stays. */
	public static void resetChannel(Item item) {
		int id = MainScreen.getValue(item.getId());
		if (id != -1) {
			item.setId((short) id);
		}
	}

	/** Gives the item back the id it has in the older version; an id with no counterpart stays. */
	public static void muteChannel(Item item) {
		int id = MainScreen.setValue(item.getId());
		if (id != -1) {
			item.setId((short) id);
		}
	}
}
