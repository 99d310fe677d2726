package app5.curve16;

import app.text.layout.Vector3;

public class Context extends app2.BaseContext {
	/** The block ticks asked for in this world. */
	public final app2.Context.TickList layers2 = this.layers;

	public Context() {
	}

	public app2.Context.TickList getLayers2() {
		return this.layers2;
	}

	public void scheduleTick(Vector3 vector3, boolean flag) {
	}
}
