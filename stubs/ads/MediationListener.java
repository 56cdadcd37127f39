// Stand-in for the ads SDK's mediation listener; MultiTypeHolder only stores one.
package ads;

public interface MediationListener {
}
