package search;

public class Config {
}
