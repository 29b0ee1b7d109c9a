/*
 * Launches a request registered in a ResultRegistry under a string key. launch looks up the key's
 * request code, marks the key as launched, then calls onLaunch with the code, contract and input.
 * The kind field chooses between two branches that run these same steps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ResultLauncher extends ResultLauncherBase {
   public final int kind;
   public final ResultRegistry registry;
   public final String key;
   public final ResultContract contract;


   public ResultLauncher(ResultRegistry registry, String key, ResultContract contract, int kind) {
      this.kind = kind;
      this.registry = registry;
      this.key = key;
      this.contract = contract;
   }

   @Override
   public final void launch(Object input) {
      switch (kind) {
         case 0:{

            ResultRegistry registry = this.registry;
            ArrayList launchedKeys = registry.launchedKeys;
            LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
            String key = this.key;
            Object requestCode = keyToRequestCode.get(key);
            ResultContract contract = this.contract;
            // A missing mapping means the key has no request code, and StateChecks.fail reports
            // the contract and input.
            if (requestCode != null) {
               // launchedKeys is a list, so launching one key twice lists it twice, and remove
               // takes out a single copy.
               int code = ((Number)requestCode).intValue();
               // The key is listed before onLaunch so the registry already sees it as pending
               // during the call. If an Exception is thrown, the key is taken back out and the
               // exception rethrown.
               launchedKeys.add(key);

               try {

                  registry.onLaunch(code, contract, input);
               } catch (Exception e) {
                  launchedKeys.remove(key);
                  throw e;
               }
            } else {
               StateChecks.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            }

            break;
         }
         default:{

            ResultRegistry registry = this.registry;
            ArrayList launchedKeys = registry.launchedKeys;
            LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
            String key = this.key;
            Object requestCode = keyToRequestCode.get(key);
            ResultContract contract = this.contract;
            if (requestCode != null) {
               int code = ((Number)requestCode).intValue();
               launchedKeys.add(key);

               try {

                  registry.onLaunch(code, contract, input);
               } catch (Exception e) {
                  launchedKeys.remove(key);
                  throw e;
               }
            } else {
               StateChecks.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            }

            break;
         }
      }
   }

}
