package com.im30.idmappingsdk.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** One background thread on which the SDK's requests run, one after another. */
public class IDMappingEventqueue {
    /**
     * One thread, so tasks run in the order they were submitted and never overlap.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();

    public static Executor getExecutor() {
        return executor;
    }
}
