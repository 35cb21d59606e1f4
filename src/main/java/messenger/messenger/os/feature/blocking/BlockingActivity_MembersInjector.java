/*
 * Sets the Gson instance on a BlockingActivity by direct field assignment.
 */
package messenger.messenger.os.feature.blocking;

import com.google.gson.Gson;

public final class BlockingActivity_MembersInjector {
  public static void injectGson(BlockingActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
