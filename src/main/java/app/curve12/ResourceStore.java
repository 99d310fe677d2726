/*
 * Declares a closable store that opens resources by key or by collection entry, searches and tests
 * entries, lists names, and decodes values through a JsonDecoder.
 */
package app.curve12;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Set;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import app.curve4.JsonDecoder;

import core.Location2;

import app.curve22.Input;

public interface ResourceStore extends AutoCloseable {

    InputStream openResource(String key) throws IOException;

    InputStream openEntry(Location2 collection, Input entry) throws IOException;

    /**
     * Implementations decide how dir, suffix, limit and filter narrow the entries returned.
     */
    Collection<Input> findEntries(Location2 collection, String dir, String suffix, final int limit, Predicate<String> filter);

    boolean hasEntry(Location2 collection, Input kv);

    Set<String> listNames(Location2 collection);

    /**
     * May return null, so callers must check the result.
     */
    @Nullable
    <T> T fetch(JsonDecoder<T> key) throws IOException;

    String getName();

    @Override
    void close(); // override to suppress checked exception
}
