// Stand-in for local_auth's Pigeon AuthResultCode.
package unnamed;

public enum ErrorCode {
    SUCCESS,
    FAILURE,
    ALREADY_IN_PROGRESS,
    NO_ACTIVITY,
    NOT_FRAGMENT_ACTIVITY,
    NO_CREDENTIALS
}
