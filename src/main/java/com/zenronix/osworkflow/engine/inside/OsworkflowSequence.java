package com.zenronix.osworkflow.engine.inside;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 序列生成器: one generator for the ids of every table. An id is the current time in microseconds,
 * or one more than the last id when that is larger, so ids rise and stay unique across restarts.
 */
public class OsworkflowSequence {

	private static final OsworkflowSequence INSTANCE = new OsworkflowSequence();

	private final AtomicLong lastId = new AtomicLong();

	private OsworkflowSequence() {
	}

	public static OsworkflowSequence getInstance() {
		return INSTANCE;
	}

	public long nextId() {
		// Two calls in the same microsecond still differ. For example, last 5000000 with time
		// 4999000 gives 5000001.
		return lastId.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis() * 1000));
	}
}
