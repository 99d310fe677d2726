package stairs;

import app.curve18.Direction;
import app3.BlockSetter;

public class Stairwell {
    public int value;
    public BlockSetter blockSetter;
    public Direction direction;

    public Stairwell() {
    }

    public Stairwell(int value, BlockSetter blockSetter, Direction direction) {
        this.value = value;
        this.blockSetter = blockSetter;
        this.direction = direction;
    }

}
