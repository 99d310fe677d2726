package app.search4;

import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app.render.curve.types.RenderType;
import app.render2.Camera;
import app.render2.World;
import app.search2.Brush;
import app4.Partition.RenderTask;
import java.util.Random;

/**
 * A particle in a world: its position (and the one of the previous tick), motion, colour, size and
 * age.
 */
public class Particle extends segment.Segment {
	public static Random rand = new Random();
	public World world;
	public double prevPosX;
	public double prevPosY;
	public double prevPosZ;
	public double posX;
	public double posY;
	public double posZ;
	public double motionX;
	public double motionY;
	public double motionZ;
	public float lightLevel;
	public float randomOffset;
	public float red = 1.0F;
	public float green = 1.0F;
	public float blue = 1.0F;
	public float alpha = 1.0F;
	public float scale = 1.0F;
	public float gravity;
	public int maxAge;
	public int age;
	public boolean isExpired;

	public Particle() {
	}

	public Particle(World world, double x, double y, double z) {
		this.world = world;
		this.posX = this.prevPosX = x;
		this.posY = this.prevPosY = y;
		this.posZ = this.prevPosZ = z;
	}

	public Particle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		this(world, x, y, z);
		this.motionX = motionX;
		this.motionY = motionY;
		this.motionZ = motionZ;
	}

	public void setColor(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public int getBrightnessForRender(float partialTicks) { return 0; }

	public void render(Brush buffer, Camera info, float partialTicks) {}

	public Object getRenderType() { return null; }

	public void moveWithCollision(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

	public void moveWithCollision(app.curve15.RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

	public void moveWithCollision(RenderTask task, app.curve5.Bounds2 bounds) { SplineInterpolator.create(this, task); }

	/** Marks the particle dead; it is dropped on the next pass. */
	public void setDead() {
		this.isExpired = true;
	}

	/**
	 * One tick: remembers the position, ages (dying once past maxAge), falls by its gravity and moves by
	 * its motion, which then slows by 2%.
	 */
	public void update() {
		this.prevPosX = this.posX;
		this.prevPosY = this.posY;
		this.prevPosZ = this.posZ;
		if (this.age++ >= this.maxAge) {
			this.setDead();
			return;
		}
		this.motionY -= 0.04D * this.gravity;
		this.posX += this.motionX;
		this.posY += this.motionY;
		this.posZ += this.motionZ;
		this.motionX *= 0.98D;
		this.motionY *= 0.98D;
		this.motionZ *= 0.98D;
	}

	public void setMaxAge(int maxAge) {
		this.maxAge = maxAge;
	}

	public Particle scaleSize(float scale) {
		this.scale *= scale;
		return this;
	}
}
