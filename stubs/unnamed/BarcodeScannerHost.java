// Stand-in for mobile_scanner's MobileScanner: the scanning session it runs.
package unnamed;

public class BarcodeScannerHost {
    public ScannerSession scanner;
}
