// Stand-in for AgentWeb (io.github.justson:agentweb-core), which no registry here serves:
// only the members this app calls, written for this project (not the library's code).
package com.just.agentweb;

/** Holds the policy for links that another app would open. */
public final class DefaultWebClient {

    private DefaultWebClient() {
    }

    /**
     * This stub has only DISALLOW; the library's enum also offers other ways, such as ASK, which
     * asks the user before another app opens a link.
     */
    public enum OpenOtherPageWays {
        /** Never hand a link to another app; such links are not loaded at all. */
        DISALLOW
    }
}
