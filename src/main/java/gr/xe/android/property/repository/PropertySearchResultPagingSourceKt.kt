/*
 * Holds the shared first page number for property search paging.
 */
@file:JvmName("PropertySearchResultPagingSourceKt")

package gr.xe.android.property.repository

const val PAGING_STARTING_INDEX = 1
