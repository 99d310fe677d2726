package config;

public class Constants2 {
}
