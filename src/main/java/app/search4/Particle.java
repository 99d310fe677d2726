package app.search4;

import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app.render.curve.types.RenderType;
import app.render2.Camera;
import app.render2.World;
import app.search2.Brush;
import app4.Partition.RenderTask;
import java.util.Random;

public class Particle {
	public Random rand;
	public Object prevPosX;
	public Object posX;
	public Object prevPosY;
	public Object posY;
	public Object prevPosZ;
	public Object posZ;
	public Object lightLevel;
	public Object randomOffset;
	public Object red;
	public Object green;
	public Object blue;
	public Object alpha;
	public float gravity;
	public int maxAge;
	public float age;
	public float colorX;
	public float colorY;
	public float colorZ;
	private World world;
	private double value;
	private double value2;
	private double value3;
	private double value4;
	private double value5;
	private double value6;

	public Particle(World world, double value, double value2, double value3) {
		this.world = world;
		this.value = value;
		this.value2 = value2;
		this.value3 = value3;
	}

	public Particle(World world, double value, double value2, double value3, double value4, double value5, double value6) {
		this.world = world;
		this.value = value;
		this.value2 = value2;
		this.value3 = value3;
		this.value4 = value4;
		this.value5 = value5;
		this.value6 = value6;
	}

	public void setColor(float value, float value2, float value3) {
		this.colorX = value;
		this.colorY = value2;
		this.colorZ = value3;
	}

	public int getBrightnessForRender(float value) { return 0; }

	public void render(Brush buffer, Camera info, float partialTicks) {}

	public RenderType getRenderType() { return null; }

	public void moveWithCollision(RenderTask boundingBox, CurveFitter2 water) { SplineInterpolator.create(this, boundingBox); }

	public Particle scaleSize(float scale) { return null; }

	public void moveWithCollision(app.curve15.RenderTask task, CurveFitter2 points) { SplineInterpolator.create(this, task); }
}
