package callbacks;

import androidx.core.provider.FontsContractCompat;

/** Receives the outcome of a font request. */
public class FontCallback extends FontsContractCompat.FontRequestCallback {
}
