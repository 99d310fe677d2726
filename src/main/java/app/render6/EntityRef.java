package app.render6;

import app.search3.ModeScope;

public class EntityRef {
    public ModeScope.BlockState getBlockState() {
        return null;
    }
}
