package particle;

import app6.Cursor;

public class ParticleEntity extends app3.Entity {
	public Cursor cursor;

	public Cursor getCursor() {
		return this.cursor;
	}
}
