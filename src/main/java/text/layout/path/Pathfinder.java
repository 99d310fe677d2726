package text.layout.path;

import app.render.Intersection;

public class Pathfinder {
	public boolean done;
	public Intersection nextPoint;

	public Pathfinder() {
	}

	public void advance() {
	}

	public boolean isDone() {
		return this.done;
	}

	public Intersection getNextPoint() {
		return this.nextPoint;
	}
}
