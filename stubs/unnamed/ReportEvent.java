// Stand-in for firebase-crashlytics' CrashlyticsReport.Session.Event.
package unnamed;

public abstract class ReportEvent {
}
