/*
 * Declares the operations of a generic service that runs Runnables, hands back Source handles that
 * cancelTask later accepts, records owner names per player UUID, and exposes its typed store,
 * configuration, status, data directory and a JSON form.
 */
package app;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.UUID;
import java.util.logging.Logger;

import app.layout.ValueStore;

import app.curve4.ItemState;

import app.curve7.Source;

import curve13.PageStore;

import app.render.curve.TaskResult;

import app13.DataStore;

public interface TaskService<T> {

  Logger getLogger();

  String getTaskName();

  String getGroupName();

  String getLabel();

  Source submit(final Runnable runnable);

  Source schedule(final Runnable runnable);

  /**
   * The delay is a boxed Long, so callers can pass null.
   */
  Source schedule(final Runnable runnable, final Long delay);

  Source scheduleRepeating(final Runnable runnable, final Long delay);

  /**
   * Takes a Source handle returned by submit or schedule.
   */
  void cancelTask(Source source);

  PageStore[] getTasks();

  void setOwnerName(UUID playerId, String owner);

  boolean isOwnedBy(UUID playerId, String owner);

  boolean isRunning();

  DataStore<T> getStore();

  ItemState getConfig();

  ValueStore getStatus();

  File getDataDirectory();

  void flush();

  JsonObject toJson();

  boolean isEnabled();

  TaskResult getResult();
}
