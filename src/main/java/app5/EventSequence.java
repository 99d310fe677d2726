package app5;

import app.curve20.MarkedToken;

import modes.types.Mode;

/**
 * Implementations accept a variable number of modes in one append call.
 */
public interface EventSequence {
  boolean append(Mode... modes);

  MarkedToken head();

  MarkedToken tail();

}
