package core;

public class Location2 {
}
