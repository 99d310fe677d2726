package app.render5;

import java.util.List;

import app.search3.CompoundTag;

import app.curve20.Chunk;

/**
 * Read-only view of a playing timeline plus mute, per-track index and cursor control; getTracks
 * and getIndices are read alongside each other, one index per track.
 */
public interface Timeline2 {

  /**
   * Queries current media time.
   */
  int getPosition();

  /**
   * Gets duration.
   */
  int getDuration();

  /**
   * Indicates whether timeline is running.
   */
  boolean isPlaying();

  /**
   * Indicates whether timeline is running in a loop.
   */
  boolean isLooping();

  /**
   * @deprecated Use <code>isLooping</code> instead.
   */
  @Deprecated
  default boolean isCircular() {
    // Kept only as an alias, so it always reports the same value as isLooping.
    return isLooping();
  }

  /**
   * Indicates whether timeline is muted.
   * @see #setMuted(boolean)
   */
  boolean isMuted();

  /**
   * Adjusts mute.
   * @param muted Set <code>true</code> for mute.
   */
  void setMuted(boolean muted);

  /**
   * Gets volume gain.
   */
  int getVolume();

  /**
   * Gets track list.
   */
  Chunk[] getTracks();

  /**
   * Gets per-track indices.
   */
  int[] getIndices();

  /**
   * Adjusts per-track indices.
   * @param arr Per-track indices.
   */
  void setIndices(int[] arr);

  /**
   * Gets cursor.
   */
  CompoundTag getCursor();

  /**
   * Sets cursor.
   * @param cue New cursor.
   */
  void setCursor(CompoundTag cue);

  /**
   * Returns item list.
   */
  List<CompoundTag> getItems();

}
