package com.zenronix.osworkflow.engine.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池: runs the callers' background work (such as publishing the messages of a ByMq call) on a
 * shared pool of daemon threads.
 */
public class ExecutorProcessPool {

	/**
	 * Created once when the class loads, so every caller shares this one pool.
	 */
	private static final ExecutorProcessPool INSTANCE = new ExecutorProcessPool();

	/**
	 * A cached pool has no bound on threads: an idle thread is reused, and a new one is made when
	 * none is free. Daemon threads do not keep the JVM alive, so work still running at exit is
	 * dropped.
	 */
	private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
		Thread thread = new Thread(runnable, "osworkflow-pool");
		thread.setDaemon(true);
		return thread;
	});

	private ExecutorProcessPool() {
	}

	public static ExecutorProcessPool getInstance() {
		return INSTANCE;
	}

	public void executeByCustomThread(Runnable runnable) {
		// Returns at once. An exception thrown by the runnable stays on the pool thread and never
		// reaches the caller.
		executor.execute(runnable);
	}
}
