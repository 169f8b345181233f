// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.portal.foundation.business.utils.context;

/**
 * The current thread's request context; the host sets it for the thread.
 */
public class ThreadLocalRequestContext {

    private static final ThreadLocal<ThreadLocalRequestContext> CONTEXT = new ThreadLocal<>();

    private final String apiRoot;
    private final String contextRoot;

    public ThreadLocalRequestContext(String apiRoot, String contextRoot) {
        this.apiRoot = apiRoot;
        this.contextRoot = contextRoot;
    }

    public static void setContext(ThreadLocalRequestContext context) {
        CONTEXT.set(context);
    }

    public static ThreadLocalRequestContext getContext() {
        return CONTEXT.get();
    }

    public String getApiRoot() {
        return apiRoot;
    }

    public String getContextRoot() {
        return contextRoot;
    }
}
