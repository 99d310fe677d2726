/*
 * Declares one method that opens a Key5 for a given Curve.
 */
package app.curve12;

import app.curve3.Key5;

import app3.Curve;

public interface Source
{
    Key5 open(Curve c);
}
