package app.search4;

import java.io.Writer;
import java.util.List;

public class Emitter {
	private Writer writer;
	private List list;
	private Object value;

	public Emitter(Writer writer, List list, Object value) {
		this.writer = writer;
		this.list = list;
		this.value = value;
	}
}
