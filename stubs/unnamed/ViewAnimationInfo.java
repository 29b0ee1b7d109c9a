// Stands in for androidx.fragment's animation info: the effect whose listener hears it end.
package unnamed;

public final class ViewAnimationInfo {
    public final EffectHolder effect;

    public ViewAnimationInfo(EffectHolder effect) {
        this.effect = effect;
    }

    public static final class EffectHolder {
        public final EffectListener listener;

        public EffectHolder(EffectListener listener) {
            this.listener = listener;
        }
    }
}
