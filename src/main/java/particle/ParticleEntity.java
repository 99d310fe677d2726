package particle;

import app6.Cursor;

public abstract class ParticleEntity extends app.curve9.AbstractEntityGroup {
	public Cursor cursor;

	public Cursor getCursor() {
		return this.cursor;
	}
}
