package app.render5;

public enum Placement {
    ORE, SPRING, LAKE, DISK, PLANT;
}
