// Stand-in for androidx.activity's ActivityResultContract.
package unnamed;

/**
 * Declares neither createIntent nor parseResult, which androidx.activity's ActivityResultContract
 * makes abstract.
 */
public abstract class ResultContract {
}
