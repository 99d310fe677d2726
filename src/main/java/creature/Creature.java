package creature;

public class Creature {
}
