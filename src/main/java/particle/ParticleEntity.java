package particle;

import app6.Cursor;

public class ParticleEntity {
	public Cursor cursor;

	public Cursor getCursor() {
		return this.cursor;
	}
}
