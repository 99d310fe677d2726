package model.search3;

public class Sequence {
}
