package curve23;

public class Mob {
}
