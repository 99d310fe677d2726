/*
 * Callback interface receiving the grid and axes flags together.
 */
package app.animation.curve;

public interface FlagHandler {

  void onFlagsChanged(boolean showGrid, boolean showAxes);
}
