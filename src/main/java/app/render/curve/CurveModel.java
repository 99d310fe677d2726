package app.render.curve;

public interface CurveModel {
    double getLowerBound();

    double getTolerance();

    double getUpperBound();

    /** The block position the model stands at. */
    app.text.layout.Vector3 getWorld();

    /** The block state at that position, read for the facing it holds. */
    app.search.sorted.BlockState getPosition();

    /** The level the model acts in. */
    app2.Context currentTarget();
}
