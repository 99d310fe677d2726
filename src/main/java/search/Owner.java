package search;

public class Owner {
}
