/*
 * Declares a generator that builds a Generation for an entity from a random source, or returns
 * null.
 */
package app.curve3;

import java.util.Random;

import javax.annotation.Nullable;

import app.curve2.Generation;

import app3.Entity;

public interface PathGenerator {

    @Nullable
    Generation generate(Entity entity, Random rand);
}
