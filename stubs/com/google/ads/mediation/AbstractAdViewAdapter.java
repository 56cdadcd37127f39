// Stand-in for the ads SDK's banner adapter; MultiTypeHolder only stores one.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
