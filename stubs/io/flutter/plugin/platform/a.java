// Stands in for the Flutter embedding's platform-views delayed task (obfuscated name kept).
package io.flutter.plugin.platform;

public abstract class a implements Runnable {
}
