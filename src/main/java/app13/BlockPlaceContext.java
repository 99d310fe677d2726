package app13;

public class BlockPlaceContext {
}
