package app.config;

public class Config13 {
}
