// Stand-in for the Flutter embedding's PlatformViewsController (R8-renamed); no platform views are hosted here.
package io.flutter.plugin.platform;

public final class c {
    public void e(boolean b) {
    }
}
