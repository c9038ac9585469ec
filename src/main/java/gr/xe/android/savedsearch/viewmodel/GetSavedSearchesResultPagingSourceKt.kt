/*
 * Page size and first key shared by the saved-search paging source.
 */
@file:JvmName("GetSavedSearchesResultPagingSourceKt")

package gr.xe.android.savedsearch.viewmodel

const val DEFAULT_GET_SAVED_SEARCHES_PAGING_SIZE = 30

const val PAGING_STARTING_INDEX = 1
