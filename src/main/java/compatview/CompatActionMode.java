package compatview;

/** An appcompat action mode, as handed in by the caller. */
public abstract class CompatActionMode extends androidx.appcompat.view.ActionMode {
}
