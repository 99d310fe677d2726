package app.curve8;

/** An alignment that places its entry once in a given number of tries (1 in chance). */
public class ChartBuilderBase {
    public final int chance;

    public ChartBuilderBase() {
        this(1);
    }

    public ChartBuilderBase(int chance) {
        this.chance = chance;
    }
}
