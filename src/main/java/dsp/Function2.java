package dsp;

import app3.Entity;

public class Function2 extends Entity {
    private int age;
    private int hurtTime;
    private int deathTime;

    public int getAge() { return this.age; }

    public int getHurtTime() { return this.hurtTime; }

    public int getDeathTime() { return this.deathTime; }
}
