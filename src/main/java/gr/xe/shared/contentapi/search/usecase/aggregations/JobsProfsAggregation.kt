/*
 * Marker interface that makes every aggregation kind passable as an Android Parcelable.
 */
package gr.xe.shared.contentapi.search.usecase.aggregations

import android.os.Parcelable

interface JobsProfsAggregation : Parcelable
