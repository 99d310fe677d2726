package stairs;

import app.curve18.Direction;
import app3.BlockSetter;
import app.curve22.AbstractSolver;
import app.search2.SearchConfig;

public class Stairwell extends AbstractSolver {
    public int value;
    public BlockSetter blockSetter;
    public Direction direction;

    public Stairwell() {
        super(SearchConfig.DEFAULT, 0);
    }

    public Stairwell(int value, BlockSetter blockSetter, Direction direction) {
        super(SearchConfig.DEFAULT, value);
        this.value = value;
        this.blockSetter = blockSetter;
        this.direction = direction;
        this.applyMode(direction);
        this.config = blockSetter;
    }

}
