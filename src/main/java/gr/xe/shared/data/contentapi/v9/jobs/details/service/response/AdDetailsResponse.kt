/*
 * Gives jobs ad details responses a shorter alias with the same two type parameters.
 */
package gr.xe.shared.data.contentapi.v9.jobs.details.service.response

typealias AdDetailsResponse<T, A> = JobsAdDetailsResponse<T, A>
