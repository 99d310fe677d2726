package base.curve2.state;

public class BlockState {
}
