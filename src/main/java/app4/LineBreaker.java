package app4;

/** One entry of a group: the id, label and value of the sample it was made from. */
public class LineBreaker {
	public String id;
	public String label;
	public String value;

	public LineBreaker() {
	}

	public LineBreaker(String id, String label, String value) {
		this.id = id;
		this.label = label;
		this.value = value;
	}
}
