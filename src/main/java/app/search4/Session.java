package app.search4;

import app.animation.curve.Entity;
import app.curve15.SoundEvent;
import app.render.curve.Creature;
import app.render5.Vec3;
import app.text.layout.Vector3;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Session {
	public Object world;
	public Object heading;
	public Object rotation;
	private boolean active;
	/** The item the session keeps in view. */
	private app.animation.curve.PageItem region;
	private Entity target;
	private Object pathFinder;
	private Random random = new Random();
	private boolean valid;
	private Object navigator;
	private boolean paused;
	private Object registry;
	private Object controller;
	private final List<Entity> entities = new ArrayList<>();
	private Vector3 homePosition;
	private Vector3 defaultPosition;
	private Random wanderRandom = new Random();
	private Random moveRandom = new Random();
	private Random tickRandom = new Random();
	private Object lookHelper;
	private double x;
	private double y;
	private double z;
	private Config config;
	private Vec3 velocity;

	public boolean isActive() { return this.active; }

	public app.animation.curve.PageItem getRegion() { return this.region; }

	public static Session currentContext(Session session) { return session; }

	public Entity getTarget() { return this.target; }

	public Object getPathFinder() { return this.pathFinder; }

	public static Random getRandom(Session session) { return session.random; }

	public boolean isValid() { return this.valid; }

	public static Object getNavigator(Session session) { return session.navigator; }

	public void setPaused(boolean flag) { this.paused = flag; }

	public void playSound(SoundEvent soundEvent, float value, float value2) {}

	public Object getRegistry() { return this.registry; }

	public double distanceSquared(Entity entity) { return 0.0; }

	public static Object getController(Session session) { return session.controller; }

	public void addEntity(Entity entity) { this.entities.add(entity); }

	public Object getWorld() { return null; }

	public Vector3 getHomePosition() { return this.homePosition; }

	public Vector3 getDefaultPosition() { return this.defaultPosition; }

	public static Random getWanderRandom(Session session) { return session.wanderRandom; }

	public static Random getMoveRandom(Session session) { return session.moveRandom; }

	public static Random getTickRandom(Session session) { return session.tickRandom; }

	public static Session getNavigation(Session session) { return session; }

	public Object getLookHelper() { return this.lookHelper; }

	public void setPosition(Vector3 vector3, float value, float value2) {}

	public void init(Creature creature) {}

	public void setTarget(Vector3 vector3) {}

	public double getX() { return this.x; }

	public double getY() { return this.y; }

	public double getZ() { return this.z; }

	public Config getConfig() { return this.config; }

	/** How the session follows its target: it gives up at a distance under the threshold. */
	public static class Config {
		public double threshold;

		public double threshold() { return this.threshold; }
	}

	public Vec3 getVelocity() { return this.velocity; }

	public boolean nextInt(int value) { return false; }

	public void moveTo(double value, double value2, double value3, double value4) {}

	public void setVelocity(Vec3 vec3) { this.velocity = vec3; }

	public void setRegion(app.animation.curve.PageItem item) { this.region = item; }
}
