package app.render.curve;

public interface CurveModel {
    double getLowerBound();

    double getTolerance();

    double getUpperBound();
}
