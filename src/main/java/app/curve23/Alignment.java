package app.curve23;

/**
 * How a thing is placed: the named placements are its constants. An alignment may also carry a mood
 * sound (the sound, the ticks between two plays, how far around the blocks are searched and how far
 * the sound is moved off) or a sampled state (the kind of sample, the state and how many).
 */
public class Alignment {
    public static final Alignment ALIGN_A = new Alignment();
    public static final Alignment CENTER = new Alignment();
    public static final Alignment DEFAULT = new Alignment();
    public static final Alignment LEFT = new Alignment();
    public static final Alignment START = new Alignment();
    public static final Alignment TOP = new Alignment();
    public static final Alignment TOP_LEFT = new Alignment();

    public final app.curve11.SoundEvent2 sound;
    public final int tickDelay;
    public final int searchExtent;
    public final double offset;
    public final sampling.SampleKind kind;
    public final app.search.sorted.BlockState state;
    public final int count;

    private Alignment() {
        this(null, 0, 0, 0.0D, null, null, 0);
    }

    public Alignment(app.curve11.SoundEvent2 sound, int tickDelay, int searchExtent, double offset) {
        this(sound, tickDelay, searchExtent, offset, null, null, 0);
    }

    public Alignment(sampling.SampleKind kind, app.search.sorted.BlockState state, int count) {
        this(null, 0, 0, 0.0D, kind, state, count);
    }

    private Alignment(app.curve11.SoundEvent2 sound, int tickDelay, int searchExtent, double offset, sampling.SampleKind kind,
            app.search.sorted.BlockState state, int count) {
        this.sound = sound;
        this.tickDelay = tickDelay;
        this.searchExtent = searchExtent;
        this.offset = offset;
        this.kind = kind;
        this.state = state;
        this.count = count;
    }
}
