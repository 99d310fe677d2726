/*
 * Declares a contract that maps an Axis to an integer rank and score, plus size and descriptive
 * accessors.
 */
package app.curve12;

import app.curve11.CodecWrapper;

import app.search5.Bounds;

import app.animation.curve.Axis;

public interface Ranker {
    int rankOf(Axis location);
    int scoreOf(Axis location);
    int size();
    CodecWrapper getConfig();

    Bounds getStats();

    String getLabel();

    float getWeight();

    float getRatio();
}
