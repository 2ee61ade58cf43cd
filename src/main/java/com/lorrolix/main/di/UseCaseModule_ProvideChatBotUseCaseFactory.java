package com.lorrolix.main.di;

import com.lorrolix.main.usecase.ChatBotUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides ChatBotUseCase from the module instance, which looks it up in Koin on each call.
 */
public final class UseCaseModule_ProvideChatBotUseCaseFactory implements Factory<ChatBotUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideChatBotUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public ChatBotUseCase get() {
    return provideChatBotUseCase(module);
  }

  public static UseCaseModule_ProvideChatBotUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideChatBotUseCaseFactory(module);
  }

  public static ChatBotUseCase provideChatBotUseCase(UseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatBotUseCase());
  }
}
