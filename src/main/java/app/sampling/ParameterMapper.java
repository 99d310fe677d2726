package app.sampling;

import app.layout.Point2;

public interface ParameterMapper {
  /**
   * Builds a point from a pair of float parameters, left then right.
   */
  Point2 create(float left, float right);
}
