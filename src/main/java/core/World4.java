package core;

public class World4 {
}
