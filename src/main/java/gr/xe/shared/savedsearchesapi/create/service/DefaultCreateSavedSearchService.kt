/*
 * Uses the default request logic and base URL unchanged, adding nothing.
 */
package gr.xe.shared.savedsearchesapi.create.service

internal class DefaultCreateSavedSearchService : CreateSavedSearchService
