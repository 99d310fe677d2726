package app.search2;

import app.animation.curve.PageItem;
import app.curve18.Action;
import app6.EntityController;
import java.util.Random;

public class Mob {
	public boolean isPassenger;
	public float speed;
	private Object navigation;
	private boolean inWater;
	private boolean onFire;
	private EntityController controller;
	private Random random = new Random();
	private boolean valid;
	private boolean forward;

	public Object getNavigation() { return this.navigation; }

	public boolean isInWater() { return this.inWater; }

	public boolean isOnFire() { return this.onFire; }

	public boolean isBlocked(Action action) { return false; }

	public EntityController getController() { return this.controller; }

	public Random getRandom() { return this.random; }

	public boolean isValid() { return this.valid; }

	public PageItem findItem() { return null; }

	public boolean isForward() { return this.forward; }

	public void setPosition(PageItem pageItem, float value, float value2) {}
}
