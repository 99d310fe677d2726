package app.render5;

import app.animation.curve.LightTask;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.curve8.PageCache;
import java.util.concurrent.Executor;

public abstract class TicketManager {
    public TicketManager() {
    }

    public TicketManager(Executor executor, Executor executor2) {
    }

    public static void addTicketTo(TicketManager ticketManager, long l, LightTask lightTask) {
    }

    public Object getChunkHolder(long l) {
        return null;
    }

    public static Object getLevelCount() {
        return null;
    }

    public static Object getMainExecutor(TicketManager ticketManager) {
        return null;
    }

    public static Object getPendingChunks(TicketManager ticketManager) {
        return null;
    }

    public static Object getPendingLoads(TicketManager ticketManager) {
        return null;
    }

    public static Object getThrottler(TicketManager ticketManager) {
        return null;
    }

    public static Object getTicketHandler(TicketManager ticketManager) {
        return null;
    }

    public static Object getTicketHolders(TicketManager ticketManager) {
        return null;
    }

    public static Object getTicketRunner(TicketManager ticketManager) {
        return null;
    }

    public static Object getTicketsByChunk(TicketManager ticketManager) {
        return null;
    }

    public boolean isLoaded(long l) {
        return false;
    }

    public void propagateLevels(RenderTask frontPassTask, CurveFitter2 frontCloudTable) {
    }

    public static void removeTicketFrom(TicketManager ticketManager, long l, LightTask lightTask) {
    }

    public PageCache updateChunkLevel(long paramLong, int paramInt1, PageCache paramPageCache, int paramInt2) {
        return null;
    }
}
