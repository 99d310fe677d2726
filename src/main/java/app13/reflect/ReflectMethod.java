package app13.reflect;

public class ReflectMethod {
}
