// Stand-in for androidx.fragment's SpecialEffectsController.Effect.
package unnamed;

import android.view.ViewGroup;

public abstract class Effect {
    public abstract void onProgress(BackEvent2 backEvent, ViewGroup container);
}
