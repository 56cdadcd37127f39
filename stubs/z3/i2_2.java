// Stand-in for the ads SDK's start-up listener (the SDK is not served).
package z3;

public final class i2_2 {

    public final j2_2 manager;

    public i2_2(j2_2 manager) {
        this.manager = manager;
    }
}
