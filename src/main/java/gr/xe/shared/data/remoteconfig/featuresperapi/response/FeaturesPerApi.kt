/*
 * Shape of the decoded remote config map, keyed by API name.
 */
package gr.xe.shared.data.remoteconfig.featuresperapi.response

typealias FeaturesPerApi = Map<String, FeatureFlags>
