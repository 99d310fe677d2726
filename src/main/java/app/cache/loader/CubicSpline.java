package app.cache.loader;

/** Scaled model drawn with the cubic spline; holds the step it was made with. */
public class CubicSpline<T extends entity.Entity> extends app.sampling.ScaledCurveBase<T> {
  private float step;

  public CubicSpline(float step) {
    this.step = step;
  }
}
