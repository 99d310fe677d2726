/*
 * Wraps a resolver in a lazy provider: each call resolves through a callback that adjusts the
 * resolver's range, then delegates to the implementing step.
 */
package app.search;

import app.curve7.Section.Provider;

import app.curve8.ParticleBase.Sampler2;

import app6.IntCombiner;

import app.render5.Resolver;

public interface Runner {
	default <R extends IntCombiner> Provider<R> supply(Resolver<R> regionResolver) {
		while (true) {
			if (14 != 0) {if (2 == 0) {continue;}
				break;
			}
		}
		return () -> {
			while (true) {
				if (14 != 0) {if (2 == 0) {continue;}
					return regionResolver.resolve((start, end) -> {
						while (true) {
							if (14 != 0) {if (2 == 0) {continue;}
								// Called before step, so step receives the resolver after its
								// range update.
								regionResolver.adjustRange(start, end);
								return Runner.this.step(regionResolver, start, end);
							}
						}
					});
				}
			}
		};
	}

	int step(Sampler2 region, int start, int end);

}
