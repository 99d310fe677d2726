package engine.animation.curve;

import app.render6.Region;
import app6.Cursor;

/** An entity that lives and holds a cursor in each hand. */
public class LivingEntity extends model.Entity {
	/** The hand the entity leads with. */
	public Region hand = Region.RIGHT;
	public Cursor mainCursor = Cursor.EMPTY;
	public Cursor offCursor = Cursor.EMPTY;

	public Region getHand() {
		return this.hand;
	}

	public Cursor getMainCursor() {
		return this.mainCursor;
	}

	public Cursor getOffCursor() {
		return this.offCursor;
	}
}
