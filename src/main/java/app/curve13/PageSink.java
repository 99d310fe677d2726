/*
 * Declares a sink for strings, byte arrays and PathListener records, plus flush.
 */
package app.curve13;

import app.search5.PathListener;

public interface PageSink {
    void write(String value);
    void write(byte[] bytes);
    void flush();
    void writeRecord(PathListener listener);
}
