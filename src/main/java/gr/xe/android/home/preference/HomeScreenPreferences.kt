package gr.xe.android.home.preference

import android.content.Context
import androidx.core.content.edit
import gr.xe.android.preference.getXeGrPreferences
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
        // With no stored value the getter returns an empty set; stored text that does not parse as
        // a set of areas throws.
        return getXeGrPreferences().getString(BusinessVertical.Automoto.lastSearchAreasKey, null)?.let {
            json.decodeFromString<Set<Area>>(it)
        } ?: setOf()
    }
    set(areas) {
        // An empty set is never written, so the areas saved before stay in place and cannot be
        // cleared through this setter.
        if (areas.isNotEmpty()) {
            getXeGrPreferences().edit {
                putString(BusinessVertical.Automoto.lastSearchAreasKey, json.encodeToString<Set<Area>>(areas))
            }
        }
    }

var Context.lastSearchAreasProperty: Set<Area>
    get() {
        return getXeGrPreferences().getString(BusinessVertical.Property.lastSearchAreasKey, null)?.let {
            json.decodeFromString<Set<Area>>(it)
        } ?: setOf()
    }
    set(areas) {
        if (areas.isNotEmpty()) {
            getXeGrPreferences().edit {
                putString(BusinessVertical.Property.lastSearchAreasKey, json.encodeToString<Set<Area>>(areas))
            }
        }
    }

var Context.lastSearchJobCategory: String?
    get() {
        return getXeGrPreferences().getString(LAST_SEARCH_JOB_CATEGORY, null)
    }
    set(category) {
        // Setting null removes the key, so the getter then falls back to its default.
        getXeGrPreferences().edit {
            putString(LAST_SEARCH_JOB_CATEGORY, category)
        }
    }

var Context.lastSearchOthersCategory: String?
    get() {
        // Unlike the job and professionals getters, this one returns an empty string rather than
        // null when nothing is stored.
        return getXeGrPreferences().getString(LAST_SEARCH_OTHERS_CATEGORY, "")
    }
    set(category) {
        getXeGrPreferences().edit {
            putString(LAST_SEARCH_OTHERS_CATEGORY, category)
        }
    }

var Context.lastSearchProfsCategory: String?
    get() {
        return getXeGrPreferences().getString(LAST_SEARCH_PROFESSIONALS_CATEGORY, null)
    }
    set(category) {
        getXeGrPreferences().edit {
            putString(LAST_SEARCH_PROFESSIONALS_CATEGORY, category)
        }
    }

/**
 * Produces one key per vertical, for example "last_search_areas_Automoto", so each vertical keeps
 * its own area history.
 */
private val BusinessVertical.lastSearchAreasKey get() = "$LAST_SEARCH_AREAS${"_${name}"}"
