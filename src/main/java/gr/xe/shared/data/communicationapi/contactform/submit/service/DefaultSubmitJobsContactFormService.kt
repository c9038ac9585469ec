/*
 * Concrete jobs contact-form service that adds no members of its own.
 */
package gr.xe.shared.data.communicationapi.contactform.submit.service

public class DefaultSubmitJobsContactFormService() : SubmitJobsContactFormService
