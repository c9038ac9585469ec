/*
 * Stores the user's last search choices as extension properties on Context, backed by
 * xeGrPreferences. Area sets for the Automoto and Property verticals are kept as JSON under
 * per-vertical keys. Their getters read back an empty set when nothing is stored. The three
 * category strings are stored unchanged under fixed keys.
 */
package gr.xe.android.home.preference

import android.content.Context
import androidx.core.content.edit
import gr.xe.android.preference.xeGrPreferences
import gr.xe.kotlinx.json.json
import gr.xe.shared.data.mobileapi.area.Area
import gr.xe.shared.data.verticals.BusinessVertical
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

private const val LAST_SEARCH_AREAS = "last_search_areas"
private const val LAST_SEARCH_JOB_CATEGORY = "last_search_job_category"
private const val LAST_SEARCH_PROFESSIONALS_CATEGORY = "last_search_professionals_category"
private const val LAST_SEARCH_OTHERS_CATEGORY = "last_search_others_category"

var Context.lastSearchAreasAutomoto: Set<Area>
    get() {
        return xeGrPreferences.getString(BusinessVertical.Automoto.lastSearchAreasKey, null)?.let {
            json.decodeFromString<Set<Area>>(it)
        } ?: setOf()
    }
    set(areas) {
        // Empty sets are never written, so assigning an empty set leaves the previously stored
        // areas in place instead of clearing them.
        if (areas.isNotEmpty()) {
            xeGrPreferences.edit {
                putString(BusinessVertical.Automoto.lastSearchAreasKey, json.encodeToString<Set<Area>>(areas))
            }
        }
    }

var Context.lastSearchAreasProperty: Set<Area>
    get() {
        return xeGrPreferences.getString(BusinessVertical.Property.lastSearchAreasKey, null)?.let {
            json.decodeFromString<Set<Area>>(it)
        } ?: setOf()
    }
    set(areas) {
        if (areas.isNotEmpty()) {
            xeGrPreferences.edit {
                putString(BusinessVertical.Property.lastSearchAreasKey, json.encodeToString<Set<Area>>(areas))
            }
        }
    }

var Context.lastSearchJobCategory: String?
    get() {
        return xeGrPreferences.getString(LAST_SEARCH_JOB_CATEGORY, null)
    }
    set(category) {
        // Assigning null goes straight to putString. For SharedPreferences this removes the key,
        // so the getter then returns its default.
        xeGrPreferences.edit {
            putString(LAST_SEARCH_JOB_CATEGORY, category)
        }
    }

var Context.lastSearchOthersCategory: String?
    get() {
        // Unlike the job and professionals getters, this one falls back to an empty string rather
        // than null when nothing is stored.
        return xeGrPreferences.getString(LAST_SEARCH_OTHERS_CATEGORY, "")
    }
    set(category) {
        xeGrPreferences.edit {
            putString(LAST_SEARCH_OTHERS_CATEGORY, category)
        }
    }

var Context.lastSearchProfsCategory: String?
    get() {
        return xeGrPreferences.getString(LAST_SEARCH_PROFESSIONALS_CATEGORY, null)
    }
    set(category) {
        xeGrPreferences.edit {
            putString(LAST_SEARCH_PROFESSIONALS_CATEGORY, category)
        }
    }

/**
 * Appends an underscore and the vertical's name to last_search_areas, giving each vertical its own
 * key.
 */
private val BusinessVertical.lastSearchAreasKey get() = "$LAST_SEARCH_AREAS${"_${name}"}"
