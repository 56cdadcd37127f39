package support;

/** The support menu item the callers hand in. */
public interface SupportMenuItem extends androidx.core.internal.view.SupportMenuItem {
}
