package app10;

public class Breeder {
}
