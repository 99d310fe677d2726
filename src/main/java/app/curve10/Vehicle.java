package app.curve10;

public class Vehicle extends app10.Entity {
}
