/*
 * Empty abstract class that declares no members or behaviour.
 */
package gr.xe.android.jobsprofs.jobs.viewmodel;

public abstract class JobsViewModelSupport {
}
