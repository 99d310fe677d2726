package app.curve2;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render6.AbstractSession;
import curve5.Bounds2;
import java.util.List;
import java.util.Random;
import render.path.Path6;

/** A structure piece that places further pieces: an AbstractSession with the placement steps. */
public class Placement extends AbstractSession {
    public Placement() {
    }

    public Placement(app.search2.SearchConfig searchConfig, int i) {
        super(searchConfig, i);
    }

    public Placement(app.search2.SearchConfig searchConfig, app.search5.Config config) {
        super(searchConfig, config);
    }

    /** A piece read back from its saved tag; the tag carries no fields, so it starts at depth 0. */
    public Placement(app.search2.SearchConfig searchConfig, data.nbt.tag.CompoundTag tag) {
        super(searchConfig, 0);
    }

    /** Turns the piece to face the given way. */
    public void setConfig(app.curve18.Direction direction) {
        this.facing = direction;
    }

    /**
     * Places the piece's blocks that fall inside the box; the base piece has none to place, so it
     * places nothing and reports success.
     */
    public boolean generate(app.render.curve.TimedSource level, app.render.curve.BlockBounds bounds, app.curve.HeightRange range,
            Random random, app3.BlockSetter box, app.curve13.Point2 chunkPos, app.text.layout.Vector3 origin) {
        return true;
    }

    public void populate(AbstractSession start, List<AbstractSession> components, Random random) {
    }

    public void decorate(RenderTask task, CurveFitter2 fitter) {
    }

    public void expand(AbstractSession start, List<AbstractSession> pieces, Random random) {
    }

    public void smoothCurve(RenderTask task, CurveFitter2 fitter) {
    }

    public void shuffleChildren(AbstractSession root, List<AbstractSession> children, Random random) {
    }

    public void carve(Path6 path, CurveFitter2 fitter) {
    }

    public void insertSorted(RenderTask task, Bounds2 bounds) {
    }

    public void relax(RenderTask task, CurveFitter2 fitter) {
    }

    public void expandNodes(AbstractSession pickedCell, List<AbstractSession> allCells, Random rand) {
    }

    public void fillRoute(RenderTask task, CurveFitter2 fitter) {
    }

    public void place(AbstractSession piece, List<AbstractSession> list, Random random) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void relax(app4.Partition.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }

    /** The box the piece was placed in, as its subclasses keep it. */
    public app3.BlockSetter target;

    /** Turns the piece to face the given way; another name for setConfig. */
    public void setNode(app.curve18.Direction direction) {
        setConfig(direction);
    }

    /** Adds the next pieces to the left and to the right of this one: the same row step placeRow takes. */
    public void growLeft(app.curve8.ItemSearcher start, List<AbstractSession> list, Random random, int y, int z, boolean flag) {
        placeRow(start, list, random, y, z, flag);
    }

    public void growRight(app.curve8.ItemSearcher start, List<AbstractSession> list, Random random, int y, int z, boolean flag) {
        placeRow(start, list, random, y, z, flag);
    }

    /** Adds the next pieces ahead, to the side and across this one: the same row step placeRow takes. */
    public void scatterRows(app.curve8.ItemSearcher start, List<AbstractSession> list, Random random, int x, int y, boolean flag) {
        placeRow(start, list, random, x, y, flag);
    }

    public void scatterColumns(app.curve8.ItemSearcher start, List<AbstractSession> list, Random random, int x, int y, boolean flag) {
        placeRow(start, list, random, x, y, flag);
    }

    public void scatterDiagonals(app.curve8.ItemSearcher start, List<AbstractSession> list, Random random, int x, int y, boolean flag) {
        placeRow(start, list, random, x, y, flag);
    }

    public void populateCell(app.curve8.ItemSearcher start, List<AbstractSession> list, Random random, int x, int y, boolean flag) {
        placeRow(start, list, random, x, y, flag);
    }

    public void populateNodes(app.curve8.ItemSearcher start, List<AbstractSession> list, Random random, int x, int y, boolean flag) {
        placeRow(start, list, random, x, y, flag);
    }

    /** The three scatter passes, ahead and to either side: the same row step placeRow takes. */
    public void scatterFirst(app.curve8.ItemSearcher start, List<AbstractSession> list, Random random, int x, int y, boolean flag) {
        placeRow(start, list, random, x, y, flag);
    }

    public void scatterSecond(app.curve8.ItemSearcher start, List<AbstractSession> list, Random random, int x, int y, boolean flag) {
        placeRow(start, list, random, x, y, flag);
    }

    public void scatterThird(app.curve8.ItemSearcher start, List<AbstractSession> list, Random random, int x, int y, boolean flag) {
        placeRow(start, list, random, x, y, flag);
    }

    /** Other names for generate, as the pieces that place their blocks name it. */
    public boolean canPlace(app.render.curve.TimedSource level, app.render.curve.BlockBounds bounds, app.curve.HeightRange range,
            Random random, app3.BlockSetter box, app.curve13.Point2 chunkPos, app.text.layout.Vector3 origin) {
        return generate(level, bounds, range, random, box, chunkPos, origin);
    }

    public boolean accept(app.render.curve.TimedSource level, app.render.curve.BlockBounds bounds, app.curve.HeightRange range,
            Random random, app3.BlockSetter box, app.curve13.Point2 chunkPos, app.text.layout.Vector3 origin) {
        return generate(level, bounds, range, random, box, chunkPos, origin);
    }

    /** Places the piece's blocks with the chunk's generator at hand; the base piece has none to place, so it reports success. */
    public boolean tryPlace(app.render.curve.TimedSource level, app.render.curve.BlockBounds bounds, app.curve.ChunkGenerator2 generator,
            Random random, app3.BlockSetter box, app.curve13.Point2 chunkPos, app.text.layout.Vector3 origin) {
        return true;
    }

    /** Another name for fillDownwards. */
    public void fillDown(app.render.curve.TimedSource level, app.search.sorted.BlockState state, int x, int y, int z, app3.BlockSetter box) {
        fillDownwards(level, state, x, y, z, box);
    }

    /** Walks the shared table for the given task whole, as relax does. */
    public void insertSorted(app4.Partition.RenderTask task, Bounds2 bounds) {
        app.curve10.SplineInterpolator.create(this, task);
    }

    /** Places the piece's blocks into a slice; the base piece has none to place, so it reports success. */
    public boolean generate(core.config.search.slices.SliceSource slice, app.render.curve.BlockBounds bounds, app.curve.HeightRange range,
            Random random, app3.BlockSetter box, app.curve13.Point2 chunkPos, app.text.layout.Vector3 origin) {
        return true;
    }
}
