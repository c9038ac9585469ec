package gr.xe.android.savedsearch.viewmodel.property
