package core;

public class Owner {
}
