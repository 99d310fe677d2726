package wire.stream.codecs;

import render.codec.StringCodec;

/**
 * Text in the same form as render.codec.StringCodec, under the name this package writes it by.
 */
public class TextCodec extends StringCodec {
}
