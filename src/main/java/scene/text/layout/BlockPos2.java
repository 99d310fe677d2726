package scene.text.layout;

import app.curve18.Direction;
import app.text.layout.Vector3;

/**
 * A block position as the line breakers walk it: by line (height), one line down at a time, some
 * steps towards a direction, or some lines up.
 */
public interface BlockPos2 {
	/** The line (height) of the position. */
	int getLine();

	/** The position one line down. */
	BlockPos2 advance();

	/** The position i steps towards the direction. */
	BlockPos2 moveBy(Direction direction, int i);

	/** The position one step towards the direction. */
	BlockPos2 step(Direction direction);

	/** The position n lines up. */
	Vector3 upBy(int n);

	/** The position i lines up, as the line breakers name it: upBy. */
	default BlockPos2 atIndex(int i) {
		return this.upBy(i);
	}
}
