package app6;

/** A queued event: it is prepared, switched active, then finished. */
public interface Event {
	void prepare();

	void setActive(boolean flag);

	void finish();
}
