/*
 * Wraps one ad of any type M, read from the JSON "ad" key.
 */
package gr.xe.shared.data.contentapi.v9.jobs.details.service.response.ad

import com.google.gson.annotations.SerializedName

open class JobsAdDetails<M>(@SerializedName("ad") val ad: M)
