/*
 * Computes the fog color for each frame and sets up fog distances or density, sharing the color
 * through the static red, green and blue fields. render writes those fields and the clear color,
 * and finish later reads them to set the fog color parameter and tint. Under a NORTH pose, render
 * fades between biome colors using lastColorA, lastColorB and lastTime. drawEntity picks
 * exponential or linear fog and can hand over to reflective hooks. The update instance method
 * walks Samples.values and passes single values or index ranges to SplineInterpolator.
 */
package app.animation.curve;

import lib.base.common.Profiler;
import lib.base.common.types.Mode;
import lib.base.common.types.Phase;
import lib.base.common.math.MathHelper;

import app.ReflectHelper;

import hooks.layout.Easing;

import curve3.Samples;

import curve5.Bounds2;
import curve5.Stage;
import curve5.Handle;

import app.curve7.BezierCurve;

import app.cache.loader.BasePanel;

import app3.Entity;

import curve10.RenderOptions;
import app.curve10.SplineInterpolator;

import app.curve11.Clock;

import curve12.Flags;

import app.render2.Camera;
import app.render2.World;
import app.render2.RenderSystem;

import app.curve13.Axis;

import app.curve14.Decoder2;

import app4.HashSampler;
import app11.partition.layout.Vector3;
import app.curve15.RenderTask;
import app4.ConfigHolder;

import curve17.player.GameModel;
import app5.SegmentKind;

import app.curve18.Action;

import app.search.sorted.BlockState;
import app.render5.Vec3;

import render6.util.MathUtil;
import app.render6.Defaults;
import render6.util.MethodInfo;

import app.render7.Direction;

public class ColorTint {

	private static String[] tags;

	/**
	 * Current fog color.
	 */
	public static float red;
	/**
	 * Written together with red by render and read by finish.
	 */
	public static float green;
	public static float blue;

	/**
	 * Biome water color the fade is heading to (RGB int).
	 */
	private static int lastColorA = -1;

	/**
	 * Color the current fade started from (RGB int).
	 */
	private static int lastColorB = -1;

	/**
	 * Start time of the current fade; negative when no fade is running.
	 */
	private static long lastTime = -1L;

	/**
	 * True if the last {@link #drawEntity} call used the plain linear fog distances.
	 */
	public static boolean flag = false;

	/**
	 * Computes the fog color for the current frame and sets it as clear color.
	 *
	 * @param camera - the Camera instance.
	 * @param partialTicks - the partial tick time.
	 * @param world - the world being rendered.
	 * @param period - the view distance in chunks.
	 * @param darken - how much the colors are darkened.
	 */
	public static void render(final Camera camera, final float partialTicks, final World world, final int period, final float darken) {
		// The pose selects one of three branches: a timed fade between biome colors with NORTH, a
		// fixed color with SOUTH, and the sky-based color otherwise.
		BlockState pose = camera.getPose();
		if (pose.hasDirection(Direction.NORTH)) {
			final long start = Clock.nanoTime();
			final int nativeColor = world.getBiome(new Vector3(camera.getPos())).getRgb();
			// A negative lastTime means no fade is running, so the fade starts with both ends at
			// the current biome color and the lerp below gives that color at once.
			if (lastTime < 0L) {
				lastColorA = nativeColor;
				lastColorB = nativeColor;
				lastTime = start;
			}
			// Unpack the target (A) and start (B) colors into 0..255 channels; each mask keeps
			// eight bits.
			final int lastRed = (lastColorA >> 16) & 255;
			final int lastGreen = (lastColorA >> 8) & 255;
			final int lastBlue = lastColorA & 255;
			final int old_r = (lastColorB >> 16) & 255;
			final int old_g = (lastColorB >> 8) & 255;
			final int old_b = lastColorB & 255;
			// fade over five seconds from the previous to the new biome color
			final float r = MathUtil.clamp((start - lastTime) / 5.0E9F, 0.0F, 1.0F);
			// Example: 2.5 seconds into a fade r is 0.5, so a red channel going from 0 to 200
			// gives s = 100.
			final float s = MathUtil.lerp(r, old_r, lastRed);
			final float n = MathUtil.lerp(r, old_g, lastGreen);
			final float q = MathUtil.lerp(r, old_b, lastBlue);
			red = s / 255.0F;
			green = n / 255.0F;
			blue = q / 255.0F;
			// On a biome change the next fade starts from the color shown right now, rounded and
			// repacked. A change in the middle of a fade therefore continues from the current
			// color instead of jumping; the new fade is seen from the next call.
			if (lastColorA != nativeColor) {
				lastColorA = nativeColor;
				lastColorB = MathUtil.round(s) << 16 | MathUtil.round(n) << 8 | MathUtil.round(q);
				lastTime = start;
			}
		} else if (pose.hasDirection(Direction.SOUTH)) {
			// Fixed color; lastTime is cleared so a later NORTH pose starts without a fade.
			red = 0.6F;
			green = 0.1F;
			blue = 0.0F;
			lastTime = -1L;
		} else {
			// Weight toward the sky color: period 32 gives 1 - 1 = 0, period 0 gives 1 - 0.25^0.25
			// ≈ 0.29, so shorter view distances lean more on the sky color.
			final float time = 1.0F - (float) Math.pow(0.25F + 0.75F * period / 32.0F, 0.25);
			final Vec3 skycolor = ConfigHolder.getSkyColor(world.getSpan(camera.getEyePosition(), partialTicks), world, camera.getFocus(), partialTicks);
			final float skyRed = (float) skycolor.x;
			final float skyGreen = (float) skycolor.y;
			final float skyBlue = (float) skycolor.z;
			// sin over one full turn per unit of world time, doubled and shifted by 0.5, then
			// clamped to 0..1.
			final float waterBrightness = MathUtil.clamp(MathUtil.sin(world.getTime(partialTicks) * 6.2831855F) * 2.0F + 0.5F, 0.0F, 1.0F);
			HashSampler hashSampler = world.getHashSampler();
			final Vec3 vec3 = ConfigHolder.getFogColor(BezierCurve.of(camera.getPos().offset(2.0, 2.0, 2.0).scale(0.25), (xd, yd, zd) -> {
						return world.getLightTable().getEnvColor(Vec3.fromRgb(hashSampler.sample(xd, yd, zd).getColor()), waterBrightness);
					}), world, camera.getFocus(), partialTicks);
			red = (float) vec3.getR();
			green = (float) vec3.getG();
			blue = (float) vec3.getB();
			// The light blend applies only at view distance 4 or more. The axis sign depends on
			// whether getHeight has a positive fractional part, and the camera target's dot
			// product with it, floored at zero, sets how strongly the sampled light color is mixed
			// in.
			if (period >= 4) {
				float float_1 = MathUtil.fract(world.getHeight(partialTicks)) > 0.0F ? -1.0F : 1.0F;
				Axis axis_1 = new Axis(float_1, 0.0F, 0.0F);
				float light = camera.getTarget().dot(axis_1);
				if (light < 0.0F) {
					light = 0.0F;
				}
				if (light > 0.0F) {
					float[] lights = world.getLightTable().sampleRange(world.getTime(partialTicks), partialTicks);
					if (lights != null) {
						// Example: light 0.5 and lights[3] 0.8 give cap 0.4, i.e. 60% fog color
						// and 40% light color.
						float cap = light * lights[3];
						red = red * (1.0F - cap) + lights[0] * cap;
						green = green * (1.0F - cap) + lights[1] * cap;
						blue = blue * (1.0F - cap) + lights[2] * cap;
					}
				}
			}
			red += (skyRed - red) * time;
			green += (skyGreen - green) * time;
			blue += (skyBlue - blue) * time;
			float fogness = world.getFog(partialTicks);
			if (fogness > 0.0F) {
				float sharpBrightness = 1.0F - fogness * 0.5F;
				float blueBrightness = 1.0F - fogness * 0.4F;
				red *= sharpBrightness;
				green *= sharpBrightness;
				blue *= blueBrightness;
			}
			float haze = world.getHaze(partialTicks);
			if (haze > 0.0F) {
				final float hazeBrightness = 1.0F - haze * 0.5F;
				red *= hazeBrightness;
				green *= hazeBrightness;
				blue *= hazeBrightness;
			}
			// Clears any fade so a later NORTH pose starts from the current biome color.
			lastTime = -1L;
		}
		// Height-based brightness; under 1 it darkens the color further down.
		double fade = camera.getPos().y * world.getScale2().getFadeFactor();
		if (camera.getFocus() instanceof PageItem && ((PageItem) camera.getFocus()).hasFlag(Action.SWIM)) {
			// The swim flag fades this out over 20 ticks: 10 ticks halves fade, 20 or more makes
			// it 0.
			int waterTime = ((PageItem) camera.getFocus()).getFlagValue(Action.SWIM).getTicks();
			if (waterTime >= 20) {
				fade = 0.0;
			} else {
				fade *= (1.0F - waterTime / 20.0F);
			}
		}
		// Fade is clamped at zero and squared, so 0.5 leaves a quarter of each channel; the SOUTH
		// pose skips this.
		if (fade < 1.0 && !pose.hasDirection(Direction.SOUTH)) {
			if (fade < 0.0) {
				fade = 0.0;
			}
			fade *= fade;
			red = (float) (red * fade);
			green = (float) (green * fade);
			blue = (float) (blue * fade);
		}
		// At darken 1, red keeps 70% and green and blue keep 60% of their value.
		if (darken > 0.0F) {
			red = red * (1.0F - darken) + red * 0.7F * darken;
			green = green * (1.0F - darken) + green * 0.6F * darken;
			blue = blue * (1.0F - darken) + blue * 0.6F * darken;
		}
		if (pose.hasDirection(Direction.NORTH)) {
			float vision = 0.0F;
			if (camera.getFocus() instanceof GameModel) {
				vision = ((GameModel) camera.getFocus()).getWaterVision();
			}
			// scale brings the brightest channel to 1: channels 0.5, 0.25, 0.2 give scale 2 and,
			// at vision 1, become 1, 0.5, 0.4. Only when all channels are zero is scale infinite;
			// nextAfter lowers it to the largest finite float so 0 times scale stays 0 rather than
			// NaN.
			float scale = Math.min(1.0F / red, Math.min(1.0F / green, 1.0F / blue));
			if (Float.isInfinite(scale)) {
				scale = Math.nextAfter(scale, 0.0);
			}
			red = red * (1.0F - vision) + red * scale * vision;
			green = green * (1.0F - vision) + green * scale * vision;
			blue = blue * (1.0F - vision) + blue * scale * vision;
		} else if (camera.getFocus() instanceof PageItem && ((PageItem) camera.getFocus()).hasFlag(Action.NIGHT_VISION)) {
			float vision = Easing.getVisionScale((PageItem) camera.getFocus(), partialTicks);
			float scale = Math.min(1.0F / red, Math.min(1.0F / green, 1.0F / blue));
			if (Float.isInfinite(scale)) {
				scale = Math.nextAfter(scale, 0.0);
			}
			red = red * (1.0F - vision) + red * scale * vision;
			green = green * (1.0F - vision) + green * scale * vision;
			blue = blue * (1.0F - vision) + blue * scale * vision;
		}
		// A non-null color from ConfigHolder, sampled one block above the focus entity, replaces
		// everything computed so far.
		if (pose.hasDirection(Direction.NORTH)) {
			Entity entity = camera.getFocus();
			Vec3 color = ConfigHolder.getUnderwaterColor(world, entity.getX(), entity.getY() + 1.0, entity.getZ());
			if (color != null) {
				red = (float) color.x;
				green = (float) color.y;
				blue = (float) color.z;
			}
		} else if (pose.hasDirection(Direction.SOUTH)) {
			Entity entity = camera.getFocus();
			Vec3 color = ConfigHolder.getUnderlavaColor(world, entity.getX(), entity.getY() + 1.0, entity.getZ());
			if (color != null) {
				red = (float) color.x;
				green = (float) color.y;
				blue = (float) color.z;
			}
		}
		if (ReflectHelper.colorEvent.exists()) {
			// let listeners of the color event replace the fog color
			Defaults constructor = ReflectHelper.colorEvent;
			// The event carries the current color; after posting, the three channels are read
			// back, so whatever listeners leave in the event wins.
			Object event = ReflectHelper.newInstance(constructor, new Object[] { camera, partialTicks, red, green, blue });
			ReflectHelper.post(event);
			red = ReflectHelper.invokeOn(event, ReflectHelper.colorEventRed, new Object[0]);
			green = ReflectHelper.invokeOn(event, ReflectHelper.colorEventGreen, new Object[0]);
			blue = ReflectHelper.invokeOn(event, ReflectHelper.colorEventBlue, new Object[0]);
		}
		// Both clear colors get the same values, with alpha zero.
		Flags.setClearColor(red, green, blue, 0.0F);
		RenderSystem.clearColor(red, green, blue, 0.0F);
	}

	/**
	 * Switches back to exponential fog with zero density.
	 */
	public static void reset() {
		RenderSystem.setFogDensity(0.0F);
		RenderSystem.setFogMode(Stage.EXP2);
	}

	/**
	 * Same as the five-argument form with magFilter 0.
	 */
	public static void drawEntity(final Camera cam, final FogMode root, final float nearPlane, final boolean cubic) {
		drawEntity(cam, root, nearPlane, cubic, 0.0F);
	}

	/**
	 * Sets up the fog for the given camera.
	 *
	 * @param cam - the Camera instance.
	 * @param root - the fog mode.
	 * @param nearPlane - the render distance the fog is based on.
	 * @param cubic - true if thick fog is wanted.
	 * @param magFilter - passed on to the fog hooks.
	 */
	public static void drawEntity(final Camera cam, final FogMode root, final float nearPlane, final boolean cubic, final float magFilter) {
		// Cleared first so the hook, NORTH and SOUTH paths all leave it false.
		flag = false;
		final BlockState state = cam.getPose();
		final Entity entity = cam.getFocus();
		int vis = state.getMode() == SegmentKind.SURFACE_TEMP ? 0 : 1;
		float alpha = -1.0F;
		// A valid hook can take over: a non-negative result becomes the density through Decoder2
		// and the method returns before any render system fog is set; the default of -1 falls
		// through.
		if (ReflectHelper.handle.isValid()) {
			Handle handle = ReflectHelper.handle;
			alpha = ReflectHelper.invoke(handle, new Object[] { root, cam, magFilter, 0.1F });
		}
		if (alpha >= 0.0F) {
			Decoder2.setDensity(alpha);
			return;
		}
		// Example: density 0.05 minus waterVision² × 0.03 is 0.02 at full water vision, and a
		// swamp biome adds 0.005 to give 0.025.
		if (state.hasDirection(Direction.NORTH)) {
			float density = 0.05F;
			if (entity instanceof GameModel) {
				GameModel player = (GameModel) entity;
				density -= player.getWaterVision() * player.getWaterVision() * 0.03F;
				BasePanel biome = player.level.getBiome(player.getBlockPos());
				if (biome == MethodInfo.SWAMP || biome == MethodInfo.MANGROVE_SWAMP) {
					density += 0.005F;
				}
			}
			RenderSystem.setFogDensity(density);
			RenderSystem.setFogMode(Stage.EXP2);
			return;
		}
		float fogStart;
		float fogEnd;
		if (state.hasDirection(Direction.SOUTH)) {
			if (entity instanceof PageItem && ((PageItem) entity).hasFlag(Action.FIRE_RESISTANCE)) {
				fogStart = 0.0F;
				fogEnd = 3.0F;
			} else {
				fogStart = 0.25F;
				fogEnd = 1.0F;
			}
		} else if (entity instanceof PageItem && ((PageItem) entity).hasFlag(Action.SWIM)) {
			// Fog distance moves from nearPlane toward 5 over 20 swim ticks: nearPlane 100 at 10
			// ticks gives 52.5, so non-sky fog runs from 13.125 to 52.5.
			float distance = MathUtil.lerp(Math.min(1.0F, ((PageItem) entity).getFlagValue(Action.SWIM).getTicks() / 20.0F), nearPlane, 5.0F);
			if (root != FogMode.SKY) {
				fogStart = distance * 0.25F;
				fogEnd = distance;
			} else {
				fogStart = 0.0F;
				fogEnd = distance * 0.8F;
			}
		} else if (cubic) {
			flag = true;
			// Example: nearPlane 256 gives start 12.8 and end min(256, 192) × 0.5 = 96.
			fogStart = nearPlane * 0.05F;
			fogEnd = Math.min(nearPlane, 192.0F) * 0.5F;
		} else if (root == FogMode.SKY) {
			flag = true;
			fogStart = 0.0F;
			fogEnd = nearPlane;
		} else {
			flag = true;
			fogStart = nearPlane * RenderOptions.getFogStartFactor();
			fogEnd = nearPlane;
		}
		// Linear fog is configured and set up before the fog hook runs, and the hook receives the
		// chosen fogEnd.
		RenderSystem.setFogStart(fogStart);
		RenderSystem.setFogEnd(fogEnd);
		RenderSystem.setFogMode(Stage.LINEAR);
		RenderSystem.setupFog();
		if (ReflectHelper.fogHandle.isValid()) {
			Handle handle = ReflectHelper.fogHandle;
			ReflectHelper.invokeVoid(handle, new Object[] { root, cam, magFilter, fogEnd });
		}
	}

	/**
	 * Applies the current fog color.
	 */
	public static void finish() {
		// 0xB66 is the fog color parameter
		RenderSystem.setColorParameter(0xB66, red, green, blue, 1.0F);
		// The tint uses the same color only when RenderOptions enables it.
		if (RenderOptions.isFlagsEnabled()) {
			Flags.enableTint(red, green, blue);
		}
	}

	/**
	 * Hands the sample ranges of the render task to the spline interpolator.
	 */
	public void update(final RenderTask task, final Bounds2 bounds) {
		// With zero delay all drawing goes to drawAll and the loop below is skipped.
		if (SplineInterpolator.delay == 0.0) {
			SplineInterpolator.drawAll(this, task);
			return;
		}
		int trackPos = 0;
		int count = RenderTask.getCount();
		// multVal is the first sample and stays fixed for the whole walk, while trackPos moves
		// forward.
		double multVal = Samples.values[0];
		Profiler.begin();
		while (true) {
			double previous = 0.0;
			int index;
			double value;
			int last;
			if (SplineInterpolator.phase != Phase.INDEXED) {
				// previous is multVal moved back by delay × 0.001; index then advances from
				// trackPos while the next sample is below multVal, stopping at the last valid
				// index.
				previous = multVal - SplineInterpolator.delay * 0.001;
				index = trackPos;
				while (index < count - 1 && Samples.values[index + 1] < multVal) {
					index++;
				}
				value = multVal;
				last = index;
			} else {
				// The range spans max(floor(delay), 1) samples: delay 3 at trackPos 0 gives index
				// 2, delay 0.5 gives index trackPos. previous stays 0 when index is past the end.
				index = Math.max(MathHelper.floor(SplineInterpolator.delay), 1) + trackPos - 1;
				value = Samples.values[trackPos];
				last = index;
				if (index < count) {
					previous = Samples.values[index];
				}
			}
			boolean ranged = false;
			// Nothing is drawn for a range that ends past the samples. CURRENT keeps value,
			// PREVIOUS uses previous, and any other mode averages them: 1.0 and 2.0 give 1.5.
			if (last < count) {
				if (SplineInterpolator.mode != Mode.CURRENT) {
					if (SplineInterpolator.mode != Mode.PREVIOUS) {
						value = 0.5 * (previous + value);
					} else {
						value = previous;
					}
				}
				// Only BOUNDED can draw a range outside INDEXED, and only when the sample at
				// trackPos is below multVal.
				ranged = SplineInterpolator.phase == Phase.BOUNDED && Samples.values[trackPos] < multVal;
				if (SplineInterpolator.phase == Phase.INDEXED || ranged) {
					SplineInterpolator.drawRange(task, value, trackPos, last);
				} else {
					SplineInterpolator.drawSingle(RenderTask.current(), value, 0.0);
				}
			}
			// Range draws move trackPos past the samples they consumed; a single draw moves it on
			// by one.
			int next = SplineInterpolator.phase == Phase.INDEXED || ranged ? last + 1 : trackPos + 1;
			trackPos = next;
			// The walk ends once the next position passes the last sample; the loop body always
			// runs at least once.
			if (next > count - 1) {
				return;
			}
		}
	}
}
