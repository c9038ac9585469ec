package gr.xe.android.jobsprofs.jobs.details

import androidx.compose.runtime.Composable

import gr.xe.shared.domain.search.model.JobsAd

// Sample content showing the description section with a placeholder job ad
val lambda: @Composable () -> Unit = {
  JobsAdItemDescriptionSection(
      ad = JobsAd(description = "Join our barboutsala team and do not lose the chance of "
          + "being a brand new barboutsala team member and improve your barboutsala skill level to "
          + "the maximum of your potential. Requirements: Have enough barboutsala passion to meet "
          + "barboutsala tasks."))
}
