/*
 * Merges the MessageFilter and Checker contracts into one type without adding members.
 */
package app.search4;

import app.curve.Checker;

import app.curve12.MessageFilter;

public interface ComposedListener extends MessageFilter, Checker {


}
