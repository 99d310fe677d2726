package app.search2;

import java.io.Closeable;
import java.io.InputStream;

import javax.annotation.Nullable;

import keys.Key;

import points.Point;

/**
 * A closeable source of data that can be opened as an input stream.
 */
public interface DataSource extends Closeable
{
    /**
     * Returns the name of the data source.
     *
     * @return The data source name
     */
    String getName();


    /**
     * Returns the resource object associated with the data source.
     *
     * @return The resource object
     */
    Point getResource();


    /**
     * Opens an InputStream for this data source.
     *
     * @return The stream
     */
    InputStream openStream();


    /**
     * Reads the object of the type identified by the given key.
     *
     * @param key The key
     * @param <T> The object type
     * @return The object, or null
     */
    @Nullable
    <T> T read(Key<T> key);
}
