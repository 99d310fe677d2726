package app5;

/** Elements kept by position, as app.search.sorted.Channel2 keeps them: what is written at a position is read back from it. */
public class ByteSink2 extends app.search.sorted.Channel2 {
	public ByteSink2() {
	}
}
