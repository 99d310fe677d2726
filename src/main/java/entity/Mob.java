package entity;

import app.curve.SearchTask2;

public class Mob {
	public Runnable createUpdater;

	public Mob() {
	}

	public void attach(SearchTask2 searchTask2) {
	}

	public static Runnable createUpdater(Mob mob) {
		return mob.createUpdater;
	}
}
