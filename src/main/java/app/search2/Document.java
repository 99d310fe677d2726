package app.search2;

import app.curve20.Resolver;
import app.curve5.Visitor;
import app7.Handle;

public class Document {
	public static Object wrap(Document document, Visitor visitor) { return null; }

	/** Visits a childless node's value with the visitor this document wrapped for it. */
	public void accept(Object value, Object wrappedVisitor) {}

	public Object resolveWith(Handle handle, Resolver resolver) { return null; }

	public static Object fallback(Document document, Handle handle) { return null; }

	public Resolver lookup(Object value) { return null; }
}
