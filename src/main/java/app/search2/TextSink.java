package app.search2;

public class TextSink {
	public Object target;
}
