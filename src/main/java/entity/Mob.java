package entity;

import app.curve.SearchTask2;

public class Mob {
	public static Runnable createUpdaterResult;

	public Mob() {
	}

	public void attach(SearchTask2 searchTask2) {
	}

	public static Runnable createUpdater(Mob mob) {
		return createUpdaterResult;
	}
}
