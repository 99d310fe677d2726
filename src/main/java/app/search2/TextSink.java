package app.search2;

public class TextSink {
	public Target target;

	/** What the sink writes to, carrying the writer that flushes it. */
	public static class Target {
		public Writer writer;
	}

	/** Writes a target out. */
	public interface Writer {
		void write(Target target);
	}
}
