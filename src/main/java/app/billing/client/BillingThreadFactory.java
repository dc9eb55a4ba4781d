/*
 * Names the threads used by the billing client's executor "PlayBillingLibrary-1",
 * "PlayBillingLibrary-2" and so on. Thread creation itself is left to the platform's default
 * thread factory.
 */
package app.billing.client;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final AtomicInteger threadCount;

    public BillingThreadFactory(BillingClientImpl billingClientImpl) {
        this.delegate = Executors.defaultThreadFactory();
        // The counter starts at 1, so the first thread is numbered 1 and not 0.
        this.threadCount = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        // getAndIncrement returns the old value, so numbers stay unique and in sequence even when
        // threads are created concurrently.
        int andIncrement = this.threadCount.getAndIncrement();
        StringBuilder sb = new StringBuilder(30);
        sb.append("PlayBillingLibrary-");
        sb.append(andIncrement);
        newThread.setName(sb.toString());
        return newThread;
    }
}
