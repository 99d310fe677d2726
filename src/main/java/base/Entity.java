package base;

public class Entity extends app10.Entity {
}
