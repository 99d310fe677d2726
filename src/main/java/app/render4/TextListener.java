/*
 * Text listener type that also extends the PayloadWriter and CacheEntry interfaces.
 */
package app.render4;

import app3.CacheEntry;

import app.render2.PayloadWriter;

public interface TextListener extends PayloadWriter, CacheEntry {
    void onText(final String text);
}
