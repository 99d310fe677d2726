package app.search5;

public class Envelope {
    private Float amount;
    private String value;
    private float value2;

    public Envelope(String value, float value2) {
        this.value = value;
        this.value2 = value2;
    }

    public Float getAmount() { return this.amount; }
}
