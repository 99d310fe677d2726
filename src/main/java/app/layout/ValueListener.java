package app.layout;

import app.render6.Region;
import app7.PathBuilder;

public abstract interface ValueListener
{
  /**
   * Called with the region and path builder whenever a watched value changes.
   */
  public abstract void onChanged(Region region, PathBuilder pathBuilder);

  /** Moves the path to the arm on the region's side, as onChanged does. */
  default void applyArmTransform(Region region, PathBuilder pathBuilder)
  {
    onChanged(region, pathBuilder);
  }
}
