package level;

/** A level as blocks read it: the state at a position and whether it is empty. */
public interface BlockGetter {
    app.search.sorted.BlockState getBlockState(app.text.layout.Vector3 pos);

    boolean isEmptyBlock(app.text.layout.Vector3 pos);
}
