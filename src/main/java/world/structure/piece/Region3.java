package world.structure.piece;

import app.curve.HeightRange;
import app.curve15.RenderTask;
import app.curve18.Direction;
import app.curve5.CurveFitter2;
import app.curve8.ItemSearcher;
import app.layout.Point2;
import app.render.curve.BlockBounds;
import app.render.curve.TimedSource;
import app.render6.AbstractSession;
import app.search2.SearchConfig;
import app.search5.Config;
import app.text.layout.Vector3;
import app3.BlockSetter;
import java.util.List;
import java.util.Random;
import app.search.sorted.BlockState;

public abstract class Region3 extends app.curve2.Placement {

    public Region3() {
    }

    public Region3(SearchConfig searchConfig, int i) {
        super(searchConfig, i);
    }

    public Region3(SearchConfig searchConfig, Config config) {
        super(searchConfig, config);
    }

    public void applyMode(Direction direction) {
    }

    public void carve(RenderTask task, CurveFitter2 fitter) {
    }

    public void carveColumns(ItemSearcher itemSearcher, List<AbstractSession> list, Random random, int i, int i2, boolean flag) {
    }

    public void carveLayer(ItemSearcher itemSearcher, List<AbstractSession> list, Random random, int i, int i2, boolean flag) {
    }

    public void carveRegion(TimedSource timedSource, BlockSetter blockSetter, int i, int i2, int i3, int i4, int i5, int i6, Object object, Object object2, boolean flag) {
    }

    public void carveRegion(TimedSource timedSource, BlockSetter blockSetter, int i, int i2, int i3, int i4, int i5, int i6, BlockState blockState, BlockState blockState2, boolean flag) {
    }

    public void carveRows(ItemSearcher itemSearcher, List<AbstractSession> list, Random random, int i, int i2, boolean flag) {
    }

    /** A box can be used when there is one. */
    public static boolean isValid(BlockSetter blockSetter) {
        return blockSetter != null;
    }

    public void populate(AbstractSession session, List<AbstractSession> sessions, Random random) {
    }

    public void settleColumn(TimedSource timedSource, Object object, int i, int i2, int i3, BlockSetter blockSetter) {
    }

    public boolean tryPlace(TimedSource source, BlockBounds size, HeightRange range, Random rng, BlockSetter bounds, app.curve13.Point2 parentOffset, Vector3 pos) {
        return false;
    }
}
