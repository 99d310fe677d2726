package app7.curve21;

public class LoadState {
    public static final LoadState STATE_1 = new LoadState();
    public static final LoadState STATE_2 = new LoadState();
    public static final LoadState STATE_3 = new LoadState();
    public static final LoadState STATE_4 = new LoadState();
    public static final LoadState STATE_5 = new LoadState();
    public static final LoadState STATE_6 = new LoadState();
    public static final LoadState STATE_7 = new LoadState();
    public static final LoadState STATE_8 = new LoadState();
    public static final LoadState STATE_9 = new LoadState();
    public static final LoadState STATE_10 = new LoadState();
    public static final LoadState STATE_11 = new LoadState();
    public static final LoadState STATE_12 = new LoadState();
    public static final LoadState STATE_13 = new LoadState();

    public LoadState() {
    }
}
