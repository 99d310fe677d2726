package app6;

public class LoadState {
	public static final LoadState IDLE = new LoadState();
	public static final LoadState LOADING = new LoadState();
	public static final LoadState COMPLETE = new LoadState();
	public static final LoadState FAILED = new LoadState();

	public LoadState() {
	}
}
