package client.block.state;

public class BlockState {
}
