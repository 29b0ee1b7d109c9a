/*
 * Works out a landscape preview size from the device's displays and caches it. The constructor
 * registers a display listener on the main looper. getDisplay fetches the display array once and
 * caches it. computePreviewSize measures the largest display and adjusts the result for
 * small-display and extra-cropping quirks, and getPreviewSize keeps that result. Both caches are
 * filled under displayLock and stored in volatile fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class DisplaySizeResolver {
    public static volatile DisplaySizeResolver INSTANCE;
    public static final IndexedAction identityMapper = new IndexedAction(19);
    public static final Size MAX_PREVIEW_SIZE = new Size(1920, 1080);
    public static final Size MIN_SIZE = new Size(320, 240);
    /**
     * Fallback size used when the measured display is smaller than MIN_SIZE and no quirk size
     * applies.
     */
    public static final Size DEFAULT_SIZE = new Size(640, 480);
    /**
     * Null until the first getDisplay call fetches the array from DisplayManager.
     */
    public volatile Display[] displays;
    /**
     * Null until getPreviewSize first computes a size.
     */
    public volatile Size cachedSize;
    /**
     * computePreviewSize reads the extra-cropping quirk from this holder's value, and a null value
     * means no cropping adjustment.
     */
    public final DataSourceFallback extraCroppingQuirks = new DataSourceFallback(8);
    /**
     * computePreviewSize reads the small-display quirk from this holder's target, and a null
     * target means the quirk size lookup is skipped.
     */
    public final FeatureHost smallDisplayQuirks = new FeatureHost(21);
    public final Object displayLock = new Object();
    public final DisplayManager displayManager;

    public DisplaySizeResolver(Context context) {
        DisplayChangeListener displayChangeListener = new DisplayChangeListener(1, this);
        // The service is looked up by its string name and then cast. getClass() dereferences it,
        // so a null service fails here, before any listener is registered.
        Object systemService = context.getSystemService("display");
        systemService.getClass();
        DisplayManager displayManager = (DisplayManager) systemService;
        this.displayManager = displayManager;
        // Listener callbacks are delivered on the main thread through a Handler bound to the main
        // looper.
        displayManager.registerDisplayListener(displayChangeListener, new Handler(Looper.getMainLooper()));
    }

    public final Size computePreviewSize() {
        Point point = new Point();
        // Passing false means the largest display by area is measured even when it is switched
        // off.
        getDisplay(false).getRealSize(point);
        Size size = new Size(point.x, point.y);
        // MIN_SIZE area is 320*240 = 76800. A smaller real size is replaced by the quirk size for
        // this model, or by DEFAULT_SIZE (640x480) when there is no quirk.
        if (SizeUtils.area(size) < SizeUtils.area(MIN_SIZE)) {
            SmallDisplaySizeQuirk smallDisplaySizeQuirk = (SmallDisplaySizeQuirk) this.smallDisplayQuirks.target;
            Size quirkSize = null;
            if (smallDisplaySizeQuirk != null) {
                // Upper-casing with Locale.ROOT keeps the lookup key the same whatever the device
                // locale is.
                quirkSize = (Size) ((Map) SmallDisplaySizeQuirk.a).get(Build.MODEL.toUpperCase(Locale.ROOT));
                quirkSize.getClass();
            }
            size = quirkSize == null ? DEFAULT_SIZE : quirkSize;
        }
        // Forces landscape, so a portrait 1080x2400 becomes 2400x1080.
        if (size.getHeight() > size.getWidth()) {
            size = new Size(size.getHeight(), size.getWidth());
        }
        // Caps the size by area. For example, 2400x1080 = 2592000 exceeds 1920*1080 = 2073600, so
        // the result becomes 1920x1080.
        if (SizeUtils.area(MAX_PREVIEW_SIZE) < SizeUtils.area(size)) {
            size = MAX_PREVIEW_SIZE;
        }
        ExtraCroppingQuirk extraCroppingQuirk = (ExtraCroppingQuirk) this.extraCroppingQuirks.value;
        if (extraCroppingQuirk != null) {
            Size croppedSize = ExtraCroppingQuirk.e(ConfigType.PRIV);
            // The PRIV size from the cropping quirk wins only when its area is strictly larger
            // than the size so far. It is returned as is, after the landscape and cap steps.
            if (croppedSize != null && croppedSize.getWidth() * croppedSize.getHeight() > size.getWidth() * size.getHeight()) {
                return croppedSize;
            }
        }
        return size;
    }

    /**
     * With preferNotOff true, the largest display that is not switched off is preferred, falling
     * back to the largest overall.
     */
    public final Display getDisplay(boolean preferNotOff) {
        Display[] displayArr;
        synchronized (this.displayLock) {
            Display[] displayArr2 = this.displays;
            if (displayArr2 == null) {
                Display[] displays = this.displayManager.getDisplays();
                this.displays = displays;
                displays.getClass();
                displayArr = displays;
            } else {
                displayArr = displayArr2;
            }
        }
        // A single display is returned without measuring it or checking its state.
        if (displayArr.length == 1) {
            return displayArr[0];
        }
        int largestNotOffArea = -1;
        Display largestNotOff = null;
        Display largest = null;
        int largestArea = -1;
        // Largest display overall, and largest display that is not switched off.
        for (Display candidate : displayArr) {
            Point point = new Point();
            candidate.getRealSize(point);
            int width = point.x;
            int height = point.y;
            int area = height * width;
            // The strict comparisons mean the earlier display wins when two have the same area.
            if (area > largestArea) {
                largest = candidate;
                largestArea = area;
            }
            if (candidate.getState() != Display.STATE_OFF && height * width > largestNotOffArea) {
                largestNotOff = candidate;
                largestNotOffArea = height * width;
            }
        }
        if (preferNotOff && largestNotOff != null) {
            largest = largestNotOff;
        }
        if (largest != null) {
            return largest;
        }
        // Only reached when the array is empty, because any display's area beats -1. The report
        // includes the empty array and the method returns null.
        ErrorHelper.report(33, "No displays found from ", Arrays.toString(displayArr));
        return null;
    }

    public final Size getPreviewSize() {
        Size size;
        synchronized (this.displayLock) {
            // The size is computed while holding displayLock, and getDisplay takes the same lock
            // again inside that call. Java monitors are reentrant, so this does not block.
            if (this.cachedSize == null) {
                Size computePreviewSize = computePreviewSize();
                this.cachedSize = computePreviewSize;
                computePreviewSize.getClass();
                size = computePreviewSize;
            } else {
                Size size2 = this.cachedSize;
                size2.getClass();
                size = size2;
            }
        }
        return size;
    }
}
