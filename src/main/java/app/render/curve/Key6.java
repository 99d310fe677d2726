/*
 * Declares lookups over named entries: resolving an Input to a DataSource, checking existence,
 * listing resources under a path, filtering files with String predicates, and streaming entries as
 * ResourceStore objects.
 */
package app.render.curve;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

import app.search2.DataSource;

import app.curve12.ResourceStore;

import app.curve22.Input;

public interface Key6 {

	Set<String> getEntryNames();

	DataSource getResource(Input name) throws IOException;

	/**
	 * Unlike getResource and listResources, declares no IOException.
	 */
	boolean exists(final Input input);

	List<DataSource> listResources(final Input path) throws IOException;

	Collection<Input> findFiles(final Input dir, final Predicate<String> accepter);

	Collection<Input> findFilesIn(final String string, final Predicate<String> predicate);

	Stream<ResourceStore> streamEntries();

}
