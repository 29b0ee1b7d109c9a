// Stands in for camera2-pipe's lazy zoom values: kind 0 is the default zoom state, kind 1 its live data.
package unnamed;

public final class ZoomStateSupplier implements EndedListener {
    public final ZoomController controller;
    public final int kind;

    public ZoomStateSupplier(ZoomController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new ZoomState(1.0f, controller.maxZoom, controller.minZoom);
            default:
                Executor2 liveData = new Executor2();
                liveData.value = controller.defaultZoomState.getValue();
                return liveData;
        }
    }
}
