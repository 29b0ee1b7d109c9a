// Stand-in for androidx.core's ScrollFeedbackProviderCompat on API 35: the platform's provider for the view.
package unnamed;

import android.view.ScrollFeedbackProvider;
import android.view.View;

public final class Api35ScrollFeedback implements ScrollFeedback {
    public final ScrollFeedbackProvider provider;

    public Api35ScrollFeedback(View view) {
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }
}
