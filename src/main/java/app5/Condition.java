package app5;

import app.animation.curve.Block;
import app.curve22.Context;
import app.search.sorted.BlockState;
import java.util.function.Predicate;

public interface Condition {
	Predicate<BlockState> toPredicate(Context<Block, BlockState> context);
}
