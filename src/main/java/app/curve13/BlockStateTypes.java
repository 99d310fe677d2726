package app.curve13;

public enum BlockStateTypes {
    BLOCK_STATE,
    ITEM_NAME,
    CHOICE_TYPE,
    TARGET_TYPE;
    private Object typeName;

    public Object typeName() {
        return this.typeName;
    }
}
