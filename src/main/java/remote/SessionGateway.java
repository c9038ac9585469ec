/*
 * Suspend-style gateway that loads GatewayData and exposes separate non-null config sections for
 * appearance, general, messages, header, journey, keys, questions and layout. A PortalConfig can
 * be passed in through setMeta.
 */
package remote;

import flags.PortalConfig;
import gateway.AppearanceConfig;
import gateway.GatewayData;
import gateway.GeneralConfig;
import gateway.HeaderConfig;
import gateway.JourneyConfig;
import gateway.KeysConfig;
import gateway.LayoutConfig;
import gateway.MessagesConfig;
import gateway.QuestionsConfig;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionGateway {
    /**
     * Following Kotlin's continuation-passing convention, it returns either the suspension marker
     * or the loaded GatewayData.
     */
    @Nullable
    Object loadData(@NotNull Continuation<? super GatewayData> continuation);

    void setMeta(@NotNull PortalConfig meta);

    @NotNull
    AppearanceConfig getAppearanceConfig();

    @NotNull
    GeneralConfig getGeneralConfig();

    @NotNull
    MessagesConfig getMessagesConfig();

    @NotNull
    HeaderConfig getHeaderConfig();

    @NotNull
    JourneyConfig getJourneyConfig();

    @NotNull
    KeysConfig getKeysConfig();

    @NotNull
    QuestionsConfig getQuestionsConfig();

    @NotNull
    LayoutConfig getLayoutConfig();
}
