/*
 * Declares a one-method contract that turns a brush, placement, position, index, kind and block
 * setter into a Source2.
 */
package app.curve17;

import app.curve5.Source2;

import app3.BlockSetter;

import app.curve11.Placement;

import app.text.layout.Vector3;
import app.curve15.Brush;

import app.render6.Kind;

public interface Dispatcher {
  Source2 dispatch(Brush brush, Placement placement, Vector3 pos, int index, Kind kind, BlockSetter setter);
}
