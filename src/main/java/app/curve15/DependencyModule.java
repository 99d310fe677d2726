package app.curve15;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import app.curve7.ComponentRegistry;

import app.curve14.Key;

/**
 * A dependency module.
 */
public interface DependencyModule {

	/**
	 * Returns this module's dependencies.
	 *
	 * @return This module's dependencies as a set; empty by default.
	 */
	default Set<Key<?>> getDependencies() {
		// Returns Guava's immutable empty set, so callers cannot add dependencies to the default
		// result; implementations that have dependencies override this method.
		return ImmutableSet.of();
	}

	/**
	 * Register this module.
	 *
	 * @param registry The component registry to be registered with.
	 */
	default void register(final ComponentRegistry registry) {
		// Passes this module itself to the registry.
		registry.register(this);
	}
}
