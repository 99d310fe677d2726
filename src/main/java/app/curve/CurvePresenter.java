package app.curve;

public class CurvePresenter {
}
