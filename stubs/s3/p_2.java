// Stand-in for the ads SDK's request configuration (the SDK is not served); -1 means unset.
package s3;

public final class p_2 {

    public int a = -1;
    public int b = -1;
}
