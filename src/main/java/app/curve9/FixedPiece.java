package app.curve9;

import app.curve14.Context;
import app.layout.ModeTileEntity;
import app.render6.Cell;
import java.util.List;
import java.util.Random;
import navigation.Direction4;

public class FixedPiece extends ModeTileEntity {
    public FixedPiece(int depth, app3.Block block, Direction4 facing, Context context) {
        super(null, depth, null);
        this.depth = depth;
        this.context = context;
    }

    public static app3.Block generate(List<Cell> list, Random random, int x, int y, int z, Direction4 facing) {
        return null;
    }
}
