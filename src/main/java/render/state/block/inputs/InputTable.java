package render.state.block.inputs;

import app.curve22.Input;

/** The textures a block entity is drawn with: one for each of the 16 block indices, and a default for no block. */
public final class InputTable {
    public static final Input DEFAULT = new Input("textures/entity/block_entity.png");

    public static final Input[] BY_INDEX = new Input[16];

    static {
        for (int i = 0; i < BY_INDEX.length; i++) {
            BY_INDEX[i] = new Input("textures/entity/block_entity_" + i + ".png");
        }
    }

    private InputTable() {
    }
}
