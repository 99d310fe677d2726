package search;

public class CarverConfig {
}
