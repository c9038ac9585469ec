/*
 * Maps each business vertical to its access token platform. The when has no else, so it must cover
 * every vertical, and every branch yields PERL, so O_AUTH is never chosen here.
 */
@file:JvmName("AccessTokenPlatformKt")

package gr.xe.android.login

import gr.xe.shared.data.verticals.BusinessVertical

val BusinessVertical.accessTokenPlatform: AccessTokenPlatform
    get() = when (this) {
        BusinessVertical.Property -> AccessTokenPlatform.PERL
        BusinessVertical.Jobs -> AccessTokenPlatform.PERL
        BusinessVertical.Automoto -> AccessTokenPlatform.PERL
        BusinessVertical.Professionals -> AccessTokenPlatform.PERL
        BusinessVertical.Marketplace -> AccessTokenPlatform.PERL
    }
