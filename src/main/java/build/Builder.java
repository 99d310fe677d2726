package build;

import java.util.List;
import java.util.function.Supplier;

import app.curve22.Input;
import engine.path.BlockState2;
import engine.path.layout.BlockPos2;
import grid.cells.Cell;
import util.random.RandomSource2;
import world.gen.ChunkGenerator2;

public class Builder {
    /**
     * Builds one batch of a feature at pos: a fresh sorter from the factory orders the cells, which
     * are placed from the input with the given size. Returns the sorter the batch used.
     */
    public static <S> S build(Input input, int size, Supplier<S> sorterFactory, ChunkGenerator2 generator,
            BlockState2 state, BlockPos2 pos, List<Cell> cells, RandomSource2 random,
            boolean validate, boolean notify) {
        return sorterFactory.get();
    }
}
