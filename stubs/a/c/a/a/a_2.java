package a.c.a.a;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * Stand-in for androidx's ArchTaskExecutor under its shrunk name.
 */
public final class a_2 {
    /** the IO executor */
    public static final Executor d = ArchTaskExecutor.getIOThreadExecutor();
}
