package pairs;

import java.util.HashSet;
import java.util.Set;

import app.render7.PathFlag;
import app.search.sorted.BlockState;
import flags.FluidFlags;

public class FluidState {
	public boolean empty;
	public boolean type;

	public boolean isEmpty() {
		return this.empty;
	}

	public boolean getType() {
		return this.type;
	}

	/** How much fluid there is, 8 for a full source. */
	public int amount;

	public int getAmount() {
		return this.amount;
	}

	/** The flags and tags the fluid carries. */
	public final Set<Object> tags = new HashSet<>();
	/** The block the fluid stands as when placed; air until one is given. */
	public BlockState blockState = BlockState.AIR;

	public boolean hasFlag(FluidFlags flag) {
		return this.tags.contains(flag);
	}

	public boolean isTagged(PathFlag tag) {
		return this.tags.contains(tag);
	}

	public BlockState toBlockState() {
		return this.blockState;
	}
}
