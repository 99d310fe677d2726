package worker;

public class Population {
}
