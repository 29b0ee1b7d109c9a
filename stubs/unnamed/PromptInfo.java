// Stand-in for local_auth's Pigeon AuthStrings, read from its JSON object.
package unnamed;

import java.util.Map;

public final class PromptInfo {
    public final String reason;
    public final String signInTitle;
    public final String cancelButton;

    public PromptInfo(Map values) {
        this.reason = (String) values.get("reason");
        this.signInTitle = (String) values.get("signInTitle");
        this.cancelButton = (String) values.get("cancelButton");
    }
}
