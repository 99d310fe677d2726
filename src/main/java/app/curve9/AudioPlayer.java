package app.curve9;

/** Decodes the frames of an audio stream band by band, with one slot for the decoder of each band. */
public abstract class AudioPlayer {
	/** The channel mode of the frame: 3 for a single channel, 1 for joint stereo. */
	protected int state;
	/** How many bands the frame carries, and the decoder of each. */
	protected int slotCount;
	protected Object[] slots = new Object[32];
	/** The bands coded in full stereo, those below the intensity-stereo bound. */
	protected java.util.List<?> pool = java.util.Collections.emptyList();
	/** The stream the frame is read from, and the checksum its bits are added to. */
	protected app.curve10.BitReader context;
	protected app.render2.TrackPlayer config;
}
