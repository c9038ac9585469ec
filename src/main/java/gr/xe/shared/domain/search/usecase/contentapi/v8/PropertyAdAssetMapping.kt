/*
 * Turns a content API media file into a property ad asset. Type "image" gives an image and
 * anything else gives a video. Images keep their public URL when they have one; otherwise the path
 * is built from the asset host and the file name.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.buildconfig.isStaging
import gr.xe.kotlinx.buildconfig.onLocalServer
import gr.xe.shared.data.contentapi.search.service.response.ad.MultimediaFile
import gr.xe.shared.domain.search.model.PropertyAdAsset

fun getAssetBaseUrl(): String = (if (isStaging) "https://a2-staging.listings.example/" else "https://a2.listings.example/").onLocalServer()

/**
 * Every "_s" in the name becomes "_R", so "x_s.jpg" yields the asset host followed by "x_R.jpg".
 */
private fun getAssetFullPath(fileName: String?) = "${getAssetBaseUrl()}${fileName?.replace("_s", "_R")}"

fun MultimediaFile.toAdAsset() = PropertyAdAsset(
    typeTag = if (this.type == "image") PropertyAdAsset.Type.IMAGE else PropertyAdAsset.Type.VIDEO,
    isPrimaryTag = this.rank,
    fullPath = if (this.type == "image") this.publicUrl ?: getAssetFullPath(this.fileName) else getAssetFullPath(this.fileName)
)
