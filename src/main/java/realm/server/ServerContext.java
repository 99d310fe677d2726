package realm.server;

public class ServerContext {
}
