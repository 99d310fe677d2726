package app.render4;

import app.animation.curve.Block;
import app.curve14.Context;
import app.layout.ModeTileEntity;
import app.render6.Cell;
import java.util.List;
import java.util.Random;
import navigation.Direction4;

public class RandomPiece extends ModeTileEntity {
    public RandomPiece(int i, Random random, Block block, Direction4 direction4, Context context) {
        super(null, i, null);
    }

    public static app3.Block generate(List<Cell> list, Random random, int i, int i2, int i3, Direction4 direction4) {
        return null;
    }
}
