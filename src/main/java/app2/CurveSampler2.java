package app2;

import app.cache.loader.Entity;
import app6.Cursor;

public class CurveSampler2 {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Cursor cursor;
	public Object initResult;

	public CurveSampler2() {
		this.arguments = new Object[0];
	}

	public CurveSampler2(Context context, Entity entity) {
		this.arguments = new Object[] {context, entity};
	}

	public void setCursor(Cursor cursor) {
		this.cursor = cursor;
	}

	public Object init(Entity entity, double second, double third, float fourth, float fifth, float sixth) {
		return this.initResult;
	}
}
