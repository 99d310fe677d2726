package render.state.block.inputs;

public enum InputTable {
    BY_INDEX,
    DEFAULT;
}
