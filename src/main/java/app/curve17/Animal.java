package app.curve17;

import app.client.SoundEvent;

public class Animal {
    public Object world;
    public boolean finished;
    private Object position;
    private boolean inWater;
    private boolean advance;
    private SoundEvent soundEvent;
    private float f;
    private float f2;

    public Object getPosition() {
        return this.position;
    }

    public boolean isInWater() {
        return this.inWater;
    }

    public boolean advance() {
        return this.advance;
    }

    public void playSound(SoundEvent soundEvent, float f, float f2) {
        this.soundEvent = soundEvent;
        this.f = f;
        this.f2 = f2;
    }
}
