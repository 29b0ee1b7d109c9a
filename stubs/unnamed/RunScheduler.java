// Stands in for an unidentified library's scheduler flag of a posted run.
package unnamed;

public class RunScheduler {
    public boolean scheduled;
}
