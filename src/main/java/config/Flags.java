package config;

public class Flags {
}
