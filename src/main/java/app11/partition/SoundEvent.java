package app11.partition;

public enum SoundEvent {
	CLICK,
	FALLBACK_TYPE,
	FILL_SOUND,
	HIT,
	HIT_SOUND,
	NONE,
	SPRITE_TYPE,
	STEP,
	TARGETED_TYPE
}
