/*
 * Assigns a SearchConversationsAdapter and a Navigator straight into the matching fields of a
 * given SearchActivity, one static method per field, with no checks or shared state.
 */
package messenger.messenger.os.feature.search;

import messenger.messenger.os.common.Navigator;
import messenger.messenger.os.feature.conversations.SearchConversationsAdapter;

public final class SearchActivity_MembersInjector {
  public static void injectSearchAdapter(SearchActivity instance,
      SearchConversationsAdapter searchAdapter) {
    instance.searchAdapter = searchAdapter;
  }

  public static void injectNavigator(SearchActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
