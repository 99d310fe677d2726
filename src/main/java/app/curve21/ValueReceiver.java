/*
 * Defines a receiver of short and text values that is also a PayloadWriter and Keyed.
 */
package app.curve21;

import app.render2.PayloadWriter;

import app.search5.Keyed;

/**
 * A receiver of values.
 */
public interface ValueReceiver extends PayloadWriter, Keyed {
    void receiveShort(short value);
    void receiveText(String text);
}
