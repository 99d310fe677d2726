package app.render5;

import app.render4.Accumulator;

/**
 * Exposes an accumulator.
 */
public interface SourceProvider {

  /**
   * Supplies accumulator.
   * @return accumulator object.
   */
  Accumulator getSource();

}
