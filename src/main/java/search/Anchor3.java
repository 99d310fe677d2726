package search;

import client.partition.SoundEvent;

public class Anchor3 {
    public SoundEvent soundEvent;
    public int second;
    public int third;
    public double fourth;

    public Anchor3() {
    }

    public Anchor3(SoundEvent soundEvent, int second, int third, double fourth) {
        this.soundEvent = soundEvent;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

}
