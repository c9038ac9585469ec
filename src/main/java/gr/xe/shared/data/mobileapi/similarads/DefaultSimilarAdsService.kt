/*
 * Declares an internal implementation of SimilarAdsService that adds no members of its own.
 */
package gr.xe.shared.data.mobileapi.similarads

internal class DefaultSimilarAdsService : SimilarAdsService
