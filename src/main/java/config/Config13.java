package config;

public class Config13 {
}
