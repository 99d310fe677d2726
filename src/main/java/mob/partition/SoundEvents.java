package mob.partition;

import sound.SoundEvent;

public class SoundEvents extends SoundEvent {
    public static final SoundEvents AMBIENT_BUBBLES = new SoundEvents();

    public static final SoundEvents FLY = new SoundEvents();

    public static final SoundEvents SPLASH = new SoundEvents();

    public static final SoundEvents SWIM = new SoundEvents();

    public SoundEvents() {
    }
}
