/*
 * Writes the injected DeleteOldMessages into an AutoDeleteService instance by plain field
 * assignment.
 */
package com.moez.QKSMS.service;

import com.moez.QKSMS.interactor.DeleteOldMessages;

public final class AutoDeleteService_MembersInjector {
  public static void injectDeleteOldMessages(AutoDeleteService instance,
      DeleteOldMessages deleteOldMessages) {
    instance.deleteOldMessages = deleteOldMessages;
  }
}
