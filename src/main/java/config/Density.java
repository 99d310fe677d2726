package config;

public class Density {
}
