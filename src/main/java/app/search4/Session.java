package app.search4;

import app.animation.curve.Entity;
import app.curve15.SoundEvent;
import app.render.curve.Creature;
import app.render5.Vec3;
import app.text.layout.Vector3;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Session extends app10.Entity {
	public Object heading;
	public Object rotation;
	/** The item the session keeps in view. */
	private app.animation.curve.PageItem region;
	/** Steers the session to the spot it is sent to; the path finder, navigator and controller are this one helper. */
	private final MoveControl pathFinder = new MoveControl(this);
	private final MoveControl navigator = this.pathFinder;
	private boolean paused;
	/** The keys of the entities the session has already taken in. */
	private final SessionRegistry registry = new SessionRegistry();
	private final MoveControl controller = this.pathFinder;
	private final List<Entity> entities = new ArrayList<>();
	private Vector3 homePosition;
	private Vector3 defaultPosition;
	private Random wanderRandom = new Random();
	private Random moveRandom = new Random();
	private Random tickRandom = new Random();
	private final LookHelper lookHelper = new LookHelper();
	private Config config;

	public app.animation.curve.PageItem getRegion() { return this.region; }

	public static Session currentContext(Session session) { return session; }

	public Entity getTarget() { return (Entity) this.target; }

	public MoveControl getPathFinder() { return this.pathFinder; }

	public static Random getRandom(Session session) { return session.random; }

	public static MoveControl getNavigator(Session session) { return session.navigator; }

	public void setPaused(boolean flag) { this.paused = flag; }

	public void playSound(SoundEvent soundEvent, float value, float value2) {}

	public SessionRegistry getRegistry() { return this.registry; }

	/** The entity that owns this one, or null when it has none. */
	private app10.Entity ownerEntity;

	public app10.Entity getOwnerEntity() { return this.ownerEntity; }

	public double distanceSquared(Entity entity) { return 0.0; }

	public static MoveControl getController(Session session) { return session.controller; }

	public void addEntity(Entity entity) { this.entities.add(entity); }

	public app2.Context getWorld() { return this.world; }

	public Vector3 getHomePosition() { return this.homePosition; }

	public Vector3 getDefaultPosition() { return this.defaultPosition; }

	public static Random getWanderRandom(Session session) { return session.wanderRandom; }

	public static Random getMoveRandom(Session session) { return session.moveRandom; }

	public static Random getTickRandom(Session session) { return session.tickRandom; }

	public static Session getNavigation(Session session) { return session; }

	public LookHelper getLookHelper() { return this.lookHelper; }

	public void setPosition(Vector3 vector3, float value, float value2) {}

	public void init(Creature creature) {}

	public void setTarget(Vector3 vector3) {}

	public Config getConfig() { return this.config; }

	/** How the session follows its target: it gives up at a distance under the threshold. */
	public static class Config {
		public double threshold;

		public double threshold() { return this.threshold; }
	}

	public boolean nextInt(int value) { return false; }

	public void moveTo(double value, double value2, double value3, double value4) { this.pathFinder.moveTo(value, value2, value3, value4); }

	public void setVelocity(Vec3 vec3) { this.velocity = vec3; }

	public void setRegion(app.animation.curve.PageItem item) { this.region = item; }

	/** The spawn hint the session was set up with. */
	public Object spawnHint;

	/** Sets the session up for its spawn in the world; the setting up is the host's, only the hint is kept here. */
	public void findPath(app2.Context world, Object spawnHint, app.search.NodeBox reason, app.curve12.Marker data, app.search5.Config tag) { this.spawnHint = spawnHint; }

	/** Ticks the session waits before it acts. */
	public int delay;

	public void setDelay(int delay) { this.delay = delay; }

	/** The side of the session's main hand. */
	public app.render6.Region hand;

	public app.render6.Region getHand() { return this.hand; }

	/**
	 * The session's move helper: the chaser that pushes it toward the spot it is sent to. It is
	 * blocked (busy) from moveTo until the chase arrives.
	 */
	public static class MoveControl extends app.search3.Chaser {
		public MoveControl(Session session) {
			super(session, session);
		}

		@Override
		public void moveTo(double x, double y, double z, double speed) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.speed = speed;
			this.state = app.sampling.MoveState.SEEKING;
		}

		public boolean isBlocked() {
			return this.state == app.sampling.MoveState.SEEKING;
		}
	}

	/** The session's look helper; setLookAt is lookAt under the name the goals use. */
	public static class LookHelper extends creatures.LookControl {
		public void setLookAt(double x, double y, double z, float yawStep, float pitchLimit) {
			this.lookAt(x, y, z, yawStep, pitchLimit);
		}
	}
}
