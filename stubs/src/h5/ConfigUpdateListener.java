// Stand-in for h5.ConfigUpdateListener, the Remote Config SDK's config-update listener (not served
// here). The project implements it and calls none of its members.
package h5;

public interface ConfigUpdateListener {
}
