/*
 * Internal SimilarAdsService implementation, declared without a body and adding no members of its
 * own.
 */
package gr.xe.shared.mobileapi.similarads

internal class DefaultSimilarAdsService: SimilarAdsService
