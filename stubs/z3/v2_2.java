// Stand-in for the ads SDK's request configuration parcel (the SDK is not served).
package z3;

import s3.p_2;

public final class v2_2 {

    public final p_2 configuration;

    public v2_2(p_2 configuration) {
        this.configuration = configuration;
    }
}
