// Stands in for androidx.fragment's listener told that a special effect completed.
package unnamed;

public interface EffectListener {
    void onEffectComplete(ViewAnimationInfo info);
}
