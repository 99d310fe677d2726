package population;

public class Population {
}
