package app.search5;

import app.text.layout.Vector3;
import app.search.sorted.BlockState;
import java.util.List;

public class SeekableCursor {
    private List patterns;
    private Object level;
    private BlockState blockState;
    private Vector3 blockPos;

    public List getPatterns() { return this.patterns; }

    public Object getLevel() { return this.level; }

    public BlockState getBlockState() { return this.blockState; }

    public Vector3 getBlockPos() { return this.blockPos; }
}
