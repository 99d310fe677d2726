/*
 * Combines a DependencyModule with a Registry test, and resolves a Category2.
 */
package app.render2;

import java.util.function.Predicate;

import app2.Category2;

import app.curve17.Registry;

import app.curve15.DependencyModule;

public interface Matcher2 extends DependencyModule, Predicate<Registry> {

    Category2 resolve();

}
