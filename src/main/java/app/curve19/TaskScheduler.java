package app.curve19;

import app.curve9.CacheBuilder2;

/**
 * Schedules tasks on behalf of an owner.
 */
public interface TaskScheduler {

	/**
	 * Schedules a task.
	 * 
	 * @param owner
	 *                The owning object for the task.
	 * @param task
	 *                The task to be scheduled.
	 * 
	 * @return The resulting {@link CacheBuilder2}.
	 */
	CacheBuilder2 schedule (Object owner, Runnable task);

}
