/*
 * Declares two callbacks on top of ChatPrinter, one for a changed playback source and one for a
 * changed state.
 */
package app.curve17;

import app.curve5.PageCodec;

import app3.LongRecord;

import app.curve12.ChatPrinter;

public interface PlaybackListener extends ChatPrinter {

	void onPlaybackChanged(PageCodec source);

	void onStateChanged(LongRecord firstIncrement);
}
