package app.plot.view;

public class SplineView {
}
