/*
 * Declares the method the Hilt component uses to inject a ChatbotFragment.
 */
package com.lorrolix.main.ui.home;

public interface ChatbotFragment_GeneratedInjector {
  void injectChatbotFragment(ChatbotFragment chatbotFragment);
}
