/*
 * Accepts DataStream input, returns items as a CodecHolder, and gives a text description.
 */
package app3;

import app.curve11.CodecHolder;

import app11.DataStream;

public interface ItemSource {

    void submit(final DataStream dataStream);

    CodecHolder<?> fetchItems();

    String describe();
}
