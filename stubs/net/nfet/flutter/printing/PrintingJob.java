// Stand-in for the printing plugin's PrintingJob (R8-named); no print job runs here.
package net.nfet.flutter.printing;

public class PrintingJob {
    public static void c(PrintingJob job) {
    }
}
