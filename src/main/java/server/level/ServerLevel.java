package server.level;

public class ServerLevel {
}
