package search;

public class Weight {
    public float value;

    public Weight() {
    }

    public Weight(float value) {
        this.value = value;
    }

}
