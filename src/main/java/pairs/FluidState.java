package pairs;

import java.util.HashSet;
import java.util.Set;

import app.render7.PathFlag;
import app.search.sorted.BlockState;
import flags.FluidFlags;

public class FluidState {
	public boolean empty;
	/** The fluid this is a state of. */
	public app.layout.AbstractNavigation type;

	public boolean isEmpty() {
		return this.empty;
	}

	public app.layout.AbstractNavigation getType() {
		return this.type;
	}

	/** The fluid this is a state of, as the placement code compares it. */
	public Object getKind() {
		return this.type;
	}

	/** How much fluid there is, 8 for a full source. */
	public int amount;

	public int getAmount() {
		return this.amount;
	}

	/** The height of the fluid inside its block: a full source (amount 8) stands at 8/9 of the block, empty at 0. */
	public float getOffset(app.render2.World5 world, app.text.layout.Vector3 pos) {
		return this.empty ? 0.0F : this.amount / 9.0F;
	}

	/** The flags and tags the fluid carries. */
	public final Set<Object> tags = new HashSet<>();
	/** The block the fluid stands as when placed; air until one is given. */
	public BlockState blockState = BlockState.AIR;

	public boolean hasFlag(FluidFlags flag) {
		return this.tags.contains(flag);
	}

	public boolean hasFlag(tags.FluidTags tag) {
		return this.tags.contains(tag);
	}

	public boolean isTagged(PathFlag tag) {
		return this.tags.contains(tag);
	}

	/** Whether the fluid is of the given kind, which it carries among its tags. */
	public boolean is(render7.FluidKind kind) {
		return this.tags.contains(kind);
	}

	/** Whether the fluid carries the given tag, e.g. the medium a particle floats in. */
	public boolean matches(app.render7.Direction tag) {
		return this.tags.contains(tag);
	}

	public BlockState toBlockState() {
		return this.blockState;
	}
}
