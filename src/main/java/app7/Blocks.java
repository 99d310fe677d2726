package app7;

import com.mojang.serialization.Codec;

/** The states a surface is built from: the lower and upper bounds of the range and the filler. */
public class Blocks implements app.render4.RangeProvider {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public static Codec CODEC;
	public app.search.sorted.BlockState lowerBound;
	public app.search.sorted.BlockState upperBound;
	public app.search.sorted.BlockState filler;

	public Blocks() {
		this.arguments = new Object[0];
	}

	public Blocks(app.search.sorted.BlockState blockState, app.search.sorted.BlockState blockState1, app.search.sorted.BlockState blockState2) {
		this.arguments = new Object[] {blockState, blockState1, blockState2};
		this.lowerBound = blockState;
		this.upperBound = blockState1;
		this.filler = blockState2;
	}

	public app.search.sorted.BlockState lowerBound() {
		return this.lowerBound;
	}

	public app.search.sorted.BlockState upperBound() {
		return this.upperBound;
	}

	public app.search.sorted.BlockState getFiller() {
		return this.filler;
	}
}
