/*
 * Exposes double samples and whether a given TripleChecker is accepted.
 */
package app.render2;

import it.unimi.dsi.fastutil.doubles.DoubleList;

import app.curve21.TripleChecker;

public interface DoubleSource {
   boolean accepts(TripleChecker checker);

   DoubleList getSamples();
}
