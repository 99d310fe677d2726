package app5;

public class Protocol {
	public Object handle;

	public Protocol() {
	}

	public Object getHandle() {
		return this.handle;
	}

	public void release(boolean flag, Object objectValue) {
	}
}
