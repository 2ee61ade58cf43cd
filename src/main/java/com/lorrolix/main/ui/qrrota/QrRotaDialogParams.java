/*
 * Immutable holder pairing a QrRotaFragment with three strings: title, message and action.
 */
package com.lorrolix.main.ui.qrrota;

public final class QrRotaDialogParams {
  public final String actionText;

  public final QrRotaFragment fragment;

  public final String messageText;

  public final String titleText;

  /**
   * Arguments arrive as title, message, action; swapping two strings compiles without error.
   */
  public QrRotaDialogParams(QrRotaFragment fragment, String title, String message, String action) {
    this.fragment = fragment;
    this.titleText = title;
    this.messageText = message;
    this.actionText = action;
  }
}
