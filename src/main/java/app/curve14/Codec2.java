/*
 * Contract for decoding curve sources into events and encoding events into channel sources, with
 * seeking, event copying, flushing and accepting a sink.
 */
package app.curve14;

import java.io.IOException;

import app.curve4.ChannelSource;

import app3.CurveSource;

import app.curve16.Event2;

import app.cache.loader.Sink;

public interface Codec2 {
    Event2 decode(CurveSource source) throws IOException;

    ChannelSource encode(Event2 event) throws IOException;

    void seek(CurveSource source) throws IOException;

    void copy(Event2 source, Event2 target);

    void flush();

    void accept(Sink sink);
}
