package app.rarity;

public class Rarity {
    public Rarity() {
    }
}
