package app.curve5;

import app.curve21.Provider;

/**
 * Resolves {@link Provider} instances by id.
 */
public interface SampleResolver {

	/**
	 * Returns the {@link Provider} for the given id.
	 *
	 * @param fieldId id of the provider to look up
	 * @return the corresponding {@link Provider}
	 */
	Provider lookup(String fieldId);
}
