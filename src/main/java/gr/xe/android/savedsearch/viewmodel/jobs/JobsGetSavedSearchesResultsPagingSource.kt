package gr.xe.android.savedsearch.viewmodel.jobs
