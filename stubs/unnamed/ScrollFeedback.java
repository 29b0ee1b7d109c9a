// Stand-in for androidx.core's ScrollFeedbackProviderCompat implementation.
package unnamed;

public interface ScrollFeedback {
}
