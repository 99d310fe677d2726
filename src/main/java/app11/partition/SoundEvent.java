package app11.partition;

import app.curve11.CodecWrapper;

/**
 * A named sound.
 */
public class SoundEvent implements CodecWrapper {
	public static final SoundEvent CLICK = new SoundEvent("click");
	public static final SoundEvent FALLBACK_TYPE = new SoundEvent("fallback_type");
	public static final SoundEvent FILL_SOUND = new SoundEvent("fill_sound");
	public static final SoundEvent HIT = new SoundEvent("hit");
	public static final SoundEvent HIT_SOUND = new SoundEvent("hit_sound");
	public static final SoundEvent NONE = new SoundEvent("none");
	public static final SoundEvent SPRITE_TYPE = new SoundEvent("sprite_type");
	public static final SoundEvent STEP = new SoundEvent("step");
	public static final SoundEvent TARGETED_TYPE = new SoundEvent("targeted_type");

	private final String name;

	public SoundEvent(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}
}
