package app10;

import app.curve14.Defaults;

public class Breeder {
    public Defaults defaults;
    public int second;
    public int third;
    public int fourth;

    public Breeder() {
    }

    public Breeder(Defaults defaults, int second) {
        this.defaults = defaults;
        this.second = second;
    }

    public Breeder(Defaults defaults, int second, int third, int fourth) {
        this.defaults = defaults;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

}
